/*
 * Holds one product with its language and currency ids, image, calories, order time, price and
 * description. The full constructor sets every field except ByteImage; the empty one leaves all
 * fields at their defaults for filling one by one.
 */
package com.quanetix.menu;

import android.graphics.Bitmap;

public class Urunler 
{
	public int UrunId;
	public int FirmaDilRef;
	public int ParaBirimRef;
	public Bitmap UrunGorsel;
	public String Urun;	
	public String ParaBirimi;
	public int Kalori;	
	public int SiparisSuresi;
	/**
	 * A boxed Double, so it can be null; callers unboxing getUrunFiyat then get a
	 * NullPointerException.
	 */
	public Double Fiyat;
	public String Aciklama;
	/**
	 * No constructor sets this; it is filled only by direct assignment.
	 */
	public byte[] ByteImage;


	public Urunler(int pUrunId,String pUrun,Bitmap pUrunGorsel,int pKalori,int pSiparisSuresi,Double pFiyat,
			String pAciklama,int pFirmaDilRef,int pParaBirimRef,String pParaBirimi) 
	{
		this.UrunId = pUrunId;
		this.Urun = pUrun;
		this.UrunGorsel = pUrunGorsel;
		this.Kalori = pKalori;	
		this.SiparisSuresi = pSiparisSuresi;	
		this.Fiyat = pFiyat;		
		this.Aciklama = pAciklama;		
		this.FirmaDilRef =pFirmaDilRef;
		this.ParaBirimRef = pParaBirimRef;
		this.ParaBirimi = pParaBirimi;
	}
	
	/**
	 * Leaves the numeric fields at 0 and the object fields null, so toString returns null until
	 * Urun is assigned.
	 */
	public Urunler() {
	}

	@Override
	public String toString() {
		return Urun;
	}
	
	public String getUrun()
	{
		return this.Urun;
	}
	
	public String getParaBirimi()
	{
		return this.ParaBirimi;
	}
	
	public int getUrunId()
	{
		return this.UrunId;
	}
	
	public int getFirmaDilRef()
	{
		return this.FirmaDilRef;
	}
	
	public int getParaBirimRef()
	{
		return this.ParaBirimRef;
	}
	
	public Bitmap getUrunGorsel()
	{
		return this.UrunGorsel;
	}
	
	public int getUrunKalori()
	{
		return this.Kalori;
	}	
	
	public int getUrunSiparisSuresi()
	{
		return this.SiparisSuresi;
	}
	
	public Double getUrunFiyat()
	{
		return this.Fiyat;
	}
	
	public String getAciklama()
	{
		return this.Aciklama;
	}
	
}
