/*
 * Drives the stored menu from ScreensTest with taps, then has Queries load the click rows into
 * Variables and compares the counts, keyed by category or product reference.
 */
package com.quanetix.menu;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Category taps and product views are counted on the row of the one tapped or shown. */
public class ClickCountTest extends MenuTestBase {

	@Test
	public void categoryTapsAfterARepeatCountOnTheirOwnRows() {
		MainActivity main = ScreensTest.openCategories();
		GridView categories = (GridView) main.findViewById(R.id.dgvKategori);
		// Positions 0 and 1 are Çorbalar (101) and Tatlılar (102), the categories storeMenu gives
		// the first language, so 0, 0, 1 should give 101 two clicks and 102 one.
		for (int position : new int[] { 0, 0, 1 }) {
			tapItem(categories, position);
		}
		new Queries(main).KategoriAnalizleri();
		Map<Integer, Integer> clicks = new HashMap<Integer, Integer>();
		for (KategoriAnaliz row : Variables.KategoriAnalizList) {
			clicks.put(row.getKategoriRef(), row.getClick());
		}
		assertEquals(Map.of(101, 2, 102, 1), clicks);
	}

	@Test
	public void productViewsAfterARepeatCountOnTheirOwnRows() {
		MainActivity main = ScreensTest.openCategories();
		tapItem((GridView) main.findViewById(R.id.dgvKategori), 0);
		IcerikActivity products = next(main, IcerikActivity.class);
		tapItem((GridView) products.findViewById(R.id.dgvIcerik), 0);
		AyrintilarActivity details = next(products, AyrintilarActivity.class); // shows the first
		GridView side = (GridView) details.findViewById(R.id.dgvIcerik);
		tapItem(side, 0);
		tapItem(side, 1);
		new Queries(details).UrunAnalizleri();
		Map<Integer, Integer> views = new HashMap<Integer, Integer>();
		for (UrunAnaliz row : Variables.UrunAnalizList) {
			views.put(row.getUrunRef(), row.getClick());
		}
		// For 1001, the 2 comes from the details screen opening on it plus the side tap at 0. For
		// 1002, the 1 comes from the side tap at 1.
		assertEquals(Map.of(1001, 2, 1002, 1), views);
	}
}
