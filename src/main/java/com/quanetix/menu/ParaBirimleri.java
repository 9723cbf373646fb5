/*
 * Holds one currency row as read-only data: its id, unit name and international code, set once in
 * the constructor.
 */
package com.quanetix.menu;

public class ParaBirimleri {

	public ParaBirimleri(int pParaBirimId, String pBirim,
			String pUluslarArasiKodu) {
		ParaBirimId = pParaBirimId;
		Birim = pBirim;
		UluslarArasiKodu = pUluslarArasiKodu;
	}

	private int ParaBirimId;
	private String Birim;
	private String UluslarArasiKodu;

	/**
	 * Returns the unit name, so any list that renders this object shows that name.
	 */
	@Override
	public String toString() {
		return Birim;
	}

	public String getBirim() {
		return Birim;
	}

	public int getParaBirimId() {
		return ParaBirimId;
	}

	public String getUluslarArasiKodu() {
		return UluslarArasiKodu;
	}
}
