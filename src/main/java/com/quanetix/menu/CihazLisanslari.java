/*
 * Holds one device license: device id, serial number and last login date as a java.sql.Date;
 * toString returns the serial number.
 */
package com.quanetix.menu;

import java.sql.Date;

public class CihazLisanslari {

	public String SeriNo;
	public int CihazId;
	public Date SonGirisTarihi;

	public CihazLisanslari(int pCihazId, String pSeriNo,
			Date pSonGirisTarihi) {
		this.CihazId = pCihazId;
		this.SeriNo = pSeriNo;
		this.SonGirisTarihi = pSonGirisTarihi;
	}

	@Override
	public String toString() {
		return this.SeriNo;
	}

	public String getCihazSeriNo() {
		return this.SeriNo;
	}

	public int getCihazId() {
		return CihazId;
	}

	public Date getSonGirisTarihi() {
		return SonGirisTarihi;
	}

}
