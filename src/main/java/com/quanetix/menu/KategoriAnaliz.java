/*
 * Holds one row of category click statistics: its record and category refs, a click count, and the
 * date and hour texts it belongs to. Values are set only in the constructor and are read
 * afterwards.
 */
package com.quanetix.menu;

public class KategoriAnaliz {

	private int kategoriAnalizRef;
	private int kategoriRef;
	private int click;

	private String tarih;
	private String saat;

	
	public KategoriAnaliz(int pKategoriAnalizRef, int pKategoriRef, int pBayiRef,
			int pClick, String pTarih, String pSaat){
		this.kategoriAnalizRef=pKategoriAnalizRef;
		this.kategoriRef=pKategoriRef;
		this.click=pClick;
		this.tarih=pTarih;
		this.saat=pSaat;
	}
	
	@Override
	public String toString() {
		// Only the date text is shown.
		return tarih;
	}
	
	public String getTarih() {
		return tarih;
	}
	
	public String getSaat() {
		return saat;
	}
	
	public int getKategoriAnalizRef() {
		return kategoriAnalizRef;
	}
	
	public int getKategoriRef() {
		return kategoriRef;
	}
	
	public int getClick() {
		return click;
	}
	
}
