/*
 * Holds one offer: id, title, body text, start and end times as plain strings, a picture, and
 * AktifDurum and LisansMiktari as ints; toString returns the title.
 */
package com.quanetix.menu;

import android.graphics.Bitmap;

public class Firsatlar{

	public String FirsatBaslik,FirsatIcerik,BaslangicSaati,BitisSaati;
	public int FirsatId,AktifDurum,LisansMiktari;
	/**
	 * Private, unlike the other fields, so it is set only by the constructor and read only through
	 * getGorsel.
	 */
	private Bitmap Gorsel;


	public Firsatlar(int pFirsatId,String pBaslangicSaati,String pBitisSaati,String pFirsatBaslik,
			String pFirsatIcerik,Bitmap pGorsel,int pAktifDurum,int pLisansMiktari) {

		this.FirsatId= pFirsatId;
		this.BaslangicSaati = pBaslangicSaati;
		this.BitisSaati = pBitisSaati;
		this.FirsatBaslik = pFirsatBaslik;
		this.FirsatIcerik = pFirsatIcerik;
		this.Gorsel = pGorsel;
		this.AktifDurum = pAktifDurum;
		this.LisansMiktari = pLisansMiktari;
		
	}

	@Override
	public String toString() {
		return this.FirsatBaslik;
	}
	
	public String getFirsatBaslik() {
		return this.FirsatBaslik;
	}
	
	public String getFirsatIcerik() {
		return this.FirsatIcerik;
	}

	public Bitmap getGorsel() {
		return this.Gorsel;
	}
	
	public String getBaslangicSaati() {
		return this.BaslangicSaati;
	}
	
	public String getBitisSaati() {
		return this.BitisSaati;
	}
	
	public int getFirsatId() {
		return this.FirsatId;
	}
	
	public int getAktifDurum() {
		return this.AktifDurum;
	}

	public int getLisansMiktari() {
		return this.LisansMiktari;
	}
	
}
