/*
 * Holds one language entry: its id, name, picture and the label strings shown in that language,
 * such as the Kalori and Dakika words that AyrintilarActivity puts after product values. The long
 * constructor fills the public fields, the getters return them unchanged, and toString returns
 * Dil.
 */
package com.quanetix.menu;

import android.graphics.Bitmap;

public class Diller {

	public String Dil, YaziMerkezi,Menu,GeriBildirim,Bilgi,DilHakkinda,Kategoriler,Kalori,Dakika,Ad,
	Soyad,Mail,Telefon,Yorum,Gonder,UrunLezzet,GulerYuz,Servis,Temizlik,CevreDuzeni;
	public int DilId,FirmaDilId;
	public Bitmap Gorsel;
	/**
	 * Not among the constructor parameters, so it stays null unless it is assigned directly.
	 */
	public byte [] ByteImage;

	/**
	 * Arguments map one to one onto the fields of the same name. The order of the many String
	 * parameters must be kept exactly, because swapping two still compiles but shows the wrong
	 * labels.
	 */
	public Diller(int pDilId,String pDil,Bitmap pGorsel,String pYaziMerkezi,int pFirmaDilId,
			String pMenu,String pGeriBildirim,String pBilgi, String pDilHakkinda,String pKategoriler,
			String pKalori,String pDakika,String pAd,String pSoyad,String pMail,String pTelefon,String pYorum,String pGonder,
			String pUrunLezzet,String pGulerYuz,String pServis,String pTemizlik,String pCevreDuzeni) {
		
		this.DilId = pDilId;
		this.Dil = pDil;
		this.Gorsel = pGorsel;
		this.YaziMerkezi = pYaziMerkezi;
		this.FirmaDilId = pFirmaDilId;				
		this.Menu = pMenu;
		this.GeriBildirim =pGeriBildirim;				
		this.Bilgi=pBilgi;
		this.DilHakkinda=pDilHakkinda;				
		this.Kategoriler=pKategoriler;				
		this.Kalori=pKalori;				
		this.Dakika=pDakika;				
		this.Ad=pAd;				
		this.Soyad=pSoyad;						
		this.Mail=pMail;								
		this.Telefon=pTelefon;
		this.Yorum=pYorum;
		this.Gonder=pGonder;
		this.UrunLezzet=pUrunLezzet;
		this.GulerYuz=pGulerYuz;
		this.Servis=pServis;
		this.Temizlik=pTemizlik;
		this.CevreDuzeni=pCevreDuzeni;

	}

	/**
	 * Sets nothing, so every field stays null or 0, the same as with the empty constructor.
	 */
	public Diller(Queries queries) {
	}

	public Diller() {

	}

	@Override
	public String toString() {
		return this.Dil;
	}

	public String getDil() {
		return this.Dil;
	}

	public int getDilId() {
		return this.DilId;
	}

	public Bitmap getGorsel() {
		return this.Gorsel;
	}

	public String getYaziMerkezi() {
		return this.YaziMerkezi;
	}

	public int getFirmaDilId() {
		return this.FirmaDilId;
	}

	public String getMenu() {
		return this.Menu;
	}

	public String getGeriBildirim() {
		return this.GeriBildirim;
	}

	public String getBilgi() {
		return this.Bilgi;
	}

	public String getDilHakkinda() {
		return this.DilHakkinda;
	}

	public String getKategoriler() {
		return this.Kategoriler;
	}

	public String getKalori() {
		return this.Kalori;
	}
	
	public String getDakika() {
		return this.Dakika;
	}
	
	public String getAd() {
		return this.Ad;
	}
	
	public String getSoyad() {
		return this.Soyad;
	}
	
	public String getMail() {
		return this.Mail;
	}
	
	public String getTelefon() {
		return this.Telefon;
	}
	
	public String getYorum() {
		return this.Yorum;
	}
	
	public String getGonder() {
		return this.Gonder;
	}
	
	public String getUrunLezzet() {
		return this.UrunLezzet;
	}
	
	public String getGulerYuz() {
		return this.GulerYuz;
	}
	
	public String getServis() {
		return this.Servis;
	}
	
	public String getTemizlik() {
		return this.Temizlik;
	}
	
	public String getCevreDuzeni() {
		return this.CevreDuzeni;
	}

}
