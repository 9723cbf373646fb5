/*
 * Holds one menu product as public fields with getters; toString returns Urun.
 */
package com.quanetix.menu;

import android.graphics.Bitmap;

public class Contents {

	public String Urun,Aciklama,ParaBirimi;
	public int IcerikId,UrunId,Kalori,SiparisSuresi,KategoriId;
	/**
	 * Boxed Double, so getUrunFiyat returns null when nothing was assigned, as after the empty
	 * constructor.
	 */
	public Double Fiyat;
	public Bitmap UrunGorsel;


	/**
	 * Sets every field except KategoriId, which stays 0. IcerikActivity instead uses the empty
	 * constructor and assigns each field, KategoriId included.
	 */
	public Contents(int pIcerikId,int pUrunId,String pUrun,
			Bitmap pUrunGorsel,int pKalori,int pSiparisSuresi,Double pFiyat,String pAciklama,String pParaBirimi) {

		this.IcerikId= pIcerikId;
		this.UrunId= pUrunId;
		this.Urun = pUrun;
		this.UrunGorsel = pUrunGorsel;
		this.Kalori = pKalori;
		this.SiparisSuresi = pSiparisSuresi;
		this.Fiyat = pFiyat;
		this.Aciklama = pAciklama;
		this.ParaBirimi= pParaBirimi;

	}
	
	public Contents() {

	}

	@Override
	public String toString() {
		return this.Urun;
	}
	
	public String getUrun() {
		return this.Urun;
	}
	
	public String getParaBirimi() {
		return this.ParaBirimi;
	}

	public int getIcerikId() {
		return this.IcerikId;
	}
	
	public int getUrunId() {
		return this.UrunId;
	}


	public Bitmap getUrunGorsel() {
		return this.UrunGorsel;
	}

	public int getUrunKalori() {
		return this.Kalori;
	}

	public int getUrunSiparisSuresi() {
		return this.SiparisSuresi;
	}
	
	public Double getUrunFiyat() {
		return this.Fiyat;
	}
	
	public String getAciklama() {
		return this.Aciklama;
	}

}
