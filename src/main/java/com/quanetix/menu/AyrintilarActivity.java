/*
 * Shows one product of the chosen category in detail, with a grid of that category's products to
 * switch between them. All data comes from static state in Variables: contentList holds the
 * products and IcerikRef indexes the current one. BilgileriGetir fills the views for an index and
 * then calls UrunAnalizEkle, so each product shown, on opening and on each grid tap, adds one view
 * to an hourly counter kept through Queries. Tapping the picture flips it between the photo and a
 * text description.
 */
package com.quanetix.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AyrintilarActivity extends Activity {

	/**
	 * True while the product photo is shown and false while the description overlay is shown; the
	 * picture click flips it, and a grid click sets it back to true.
	 */
	Boolean status = true;
	final Context context = this;
	/**
	 * Date key for the view counter, with the day first and a four-digit year.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
	Queries que = new Queries(this);

	TextView txtKategoriAdi, txtUrun, txtKalori, txtFiyat, txtSure,
			txtAciklama;
	ImageView imgGorsel, imgIconKalori, imgIconSure, backImgBtn;
	GridView icerikGrid;
	RatingBar rbBegeni;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ayrintilar);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		final RelativeLayout rl = (RelativeLayout) findViewById(R.id.ayrintilar);
		
		Variables.CafeBack = new BitmapDrawable(getResources(),
				Variables.ArkaPlan);
			
		rl.setBackground(Variables.CafeBack);

		icerikGrid = (GridView) findViewById(R.id.dgvIcerik);
		imgGorsel = (ImageView) findViewById(R.id.icerikGorsel);
		txtUrun = (TextView) findViewById(R.id.txtUrun);
		txtKalori = (TextView) findViewById(R.id.txtKalori);
		txtSure = (TextView) findViewById(R.id.txtSure);
		txtFiyat = (TextView) findViewById(R.id.txtFiyat);
		txtKategoriAdi = (TextView) findViewById(R.id.txtKategoriAdi);
		txtAciklama = (TextView) findViewById(R.id.txtAciklama);

		backImgBtn = (ImageView) findViewById(R.id.backImgBtn);
		imgIconKalori = (ImageView) findViewById(R.id.IconKalori);
		imgIconSure = (ImageView) findViewById(R.id.IconSure);

		txtKategoriAdi.setText(Variables.KategoriAdi);

		AyrintilarGridDoldur();

		BilgileriGetir(Variables.IcerikRef);
		// Starts hidden to match status being true, which is the photo side.
		txtAciklama.setVisibility(View.INVISIBLE);

		backImgBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		// Tapping the image toggles between the product picture and its description
		imgGorsel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (status) {
					status = false;
				} else {
					status = true;
				}

				if (status == false) {
					imgGorsel.setImageResource(R.drawable.aciklamabg);
					imgGorsel.setAlpha(0.8f);
					imgGorsel.setBackgroundColor(Color
							.parseColor("#575654"));
					
					txtAciklama.setVisibility(View.VISIBLE);
					String Aciklama = Variables.contentList
							.get(Variables.IcerikRef).getAciklama();

					// A description equal to "anyType{}", in any letter case, is replaced by the
					// product name, so the overlay never shows that literal.
					if (Aciklama.equalsIgnoreCase("anyType{}")) {
						Aciklama = Variables.contentList
								.get(Variables.IcerikRef).getUrun();
					}

					txtAciklama.setText(Aciklama);
				} else {

					imgGorsel.setAlpha(1.0f);
					imgGorsel.setImageBitmap(Variables.contentList
							.get(Variables.IcerikRef).getUrunGorsel());
					txtAciklama.setVisibility(View.INVISIBLE);

				}

			}
		});

		icerikGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {

				// Goes back to the photo side before loading the new product, so the next picture
				// tap opens that product's description.
				status = true;
				imgGorsel.setAlpha(1.0f);
				txtAciklama.setVisibility(View.INVISIBLE);
				Variables.IcerikRef = position;

				BilgileriGetir(position);
			}
		});

	}

	/**
	 * Loads the product at pPosition in contentList into the views and stores its UrunId in
	 * Variables.UrunRef for the counter. Calories and time get the unit words of the language at
	 * Variables.LangPosition in DillerList. A value of 0 replaces the whole text, so 0 calories
	 * shows "-" rather than "0" and the unit.
	 */
	public void BilgileriGetir(int pPosition) {

		Variables.UrunRef = Variables.contentList.get(pPosition).UrunId;
		imgGorsel.setImageBitmap(Variables.contentList.get(pPosition)
				.getUrunGorsel());
		txtUrun.setText(Variables.contentList.get(pPosition).getUrun());
		// Two decimals, so 12.5 shows as "12.50" followed by the currency.
		txtFiyat.setText(String.format(Locale.ROOT, "%.2f", Variables.contentList.get(pPosition)
				.getUrunFiyat())
				+ " "
				+ Variables.contentList.get(pPosition).getParaBirimi());
		txtKalori.setText(Variables.contentList.get(pPosition)
				.getUrunKalori()
				+ " "
				+ Variables.DillerList.get(Variables.LangPosition)
						.getKalori());
		txtSure.setText(Variables.contentList.get(pPosition)
				.getUrunSiparisSuresi()
				+ " "
				+ Variables.DillerList.get(Variables.LangPosition)
						.getDakika());

		if (Variables.contentList.get(pPosition).getUrunKalori() == 0)
			txtKalori.setText("-");
		if (Variables.contentList.get(pPosition).getUrunSiparisSuresi() == 0)
			txtSure.setText("-");

		UrunAnalizEkle();

	}

	public void AyrintilarGridDoldur() {

		AyrintilarAdapter da = new AyrintilarAdapter(this,
				Variables.contentList);
		icerikGrid.setAdapter(da);

	}

	/**
	 * Counts one view of the product in Variables.UrunRef, keyed by date and full hour; for
	 * example, 14:37 keeps "14" and becomes "14:00".
	 */
	public void UrunAnalizEkle() {
		// Views are counted per product, date and full hour
		Calendar takvim = Calendar.getInstance();
		String saat = (String) DateFormat.format("HH:mm",
				takvim.getTime());
		saat = saat.substring(0, 2) + ":00";

		// The date comes from the same reading of the clock as saat, taken on each call.
		String tarih = sdf.format(takvim.getTime());

		// Reset before the lookup so that a true left from an earlier call cannot carry over. If
		// the flag is still false afterwards, a new record starts with 1 and 1; otherwise the
		// record at Variables.UrunAnalizRef is updated.
		Variables.UrunAnalizControl = false;
		que.UrunAnalizGetir(tarih, saat, Variables.UrunRef);

		if (Variables.UrunAnalizControl == false) {
			que.UrunAnalizEkle(Variables.UrunRef, tarih, saat, 1, 1);
		} else {
			que.UrunAnalizDuzenle(Variables.UrunAnalizRef);
		}

	}

}
