/*
 * Holds one menu category: its id, display name and bitmap. Fields are public, so MainActivity
 * fills them directly after the empty constructor. MainActivity compares FirmaDilRef with
 * Variables.FirmaDilRef to choose which categories appear.
 */
package com.quanetix.menu;

import android.graphics.Bitmap;

public class Kategoriler  {
	
	public int kategoriId;
	public String kategoriAdi;	
	public Bitmap kategoriGorsel;

	public byte[] ByteImage;
	public int FirmaDilRef;

	public Kategoriler(int _kategoriId, String _kategoriAdi, Bitmap _kategoriGorsel){
		this.kategoriId=_kategoriId;
		this.kategoriAdi=_kategoriAdi;
		this.kategoriGorsel=_kategoriGorsel;
	}
	
	public Kategoriler(){
		

	}
	
	@Override
	public String toString() {
		// After the empty constructor this is null until the name is set.
		return this.kategoriAdi;
	}
	
	public String getKategoriAdi() {
		return this.kategoriAdi;
	}
	
	public int getKategoriId() {
		return this.kategoriId;
	}	
	
	public Bitmap getKategoriGorsel() {
		return this.kategoriGorsel;
	}	

}
