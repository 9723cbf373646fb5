/*
 * Holds one analysis row: its own id, a product id, a click count and date and time strings, all
 * set once in the constructor and read through getters. toString returns Tarih.
 */
package com.quanetix.menu;

public class UrunAnaliz 
{
	private int UrunAnalizRef; 
	private int UrunRef;	
	private int Click;	
	private String Tarih;
	private String Saat;

	public UrunAnaliz(int pUrunAnalizRef,int pUrunRef, int pBayiRef,int pClick, String pTarih,String pSaat) 
	{
		this.UrunAnalizRef = pUrunAnalizRef;
		this.UrunRef = pUrunRef;	
		this.Click = pClick;	
		this.Tarih = pTarih;	
		this.Saat = pSaat;	
	}

	@Override
	public String toString() {
		return Tarih;
	}
	public String getTarih()
	{
		return this.Tarih;
	}
	
	public String getSaat()
	{
		return this.Saat;
	}
	
	public int getUrunAnalizRef()
	{
		return this.UrunAnalizRef;
	}
	
	public int getUrunRef()
	{
		return this.UrunRef;
	}	
	
	public int getClick()
	{
		return this.Click;
	}
		
}
