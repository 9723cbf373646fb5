/*
 * Lists the products of the category in Variables.KategoriRef and opens the detail screen for the
 * one tapped. IcerikGridDoldur rebuilds the shared Variables.contentList from
 * Variables.IcerikList. The tapped position goes into Variables.IcerikRef, which
 * AyrintilarActivity uses to index that same list.
 */
package com.quanetix.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IcerikActivity extends Activity {

	final List<Contents> icerikListem = new ArrayList<Contents>();
	TextView txtKategoriAdi;
	ImageView imgCafeLogo, backImgBtn;
	GridView icerikGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_icerik);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		txtKategoriAdi = (TextView) findViewById(R.id.txtKategoriAdi);
		txtKategoriAdi.setText(Variables.KategoriAdi);

		imgCafeLogo = (ImageView) findViewById(R.id.cafe_logo);
		// Must run before the click listener is set below, because this call is where icerikGrid
		// is looked up.
		IcerikGridDoldur();
		// The logo bitmap from Variables.Logo is wrapped and also kept in Variables.CafeLogo.
		Variables.CafeLogo = new BitmapDrawable(getResources(),
				Variables.Logo);
			imgCafeLogo.setImageDrawable(Variables.CafeLogo);
		
		backImgBtn = (ImageView) findViewById(R.id.backImgBtn);
		backImgBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		icerikGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				// Grid positions equal contentList indices, because the adapter is built on that
				// list itself.
				Variables.IcerikRef = position;
				Intent yeni = new Intent(IcerikActivity.this,
						AyrintilarActivity.class);
			
				startActivity(yeni);
			}
		});

	}

	public void IcerikGridDoldur() {

	
		// Copy the products of the selected category into the shared content list
		Variables.contentList.clear();
		// Matches keep the order of IcerikList; a category with no match leaves the list, and so
		// the grid, empty.
		for (int i = 0; i < Variables.IcerikList.size(); i++) {
			if (Variables.IcerikList.get(i).KategoriId == Variables.KategoriRef) {				

				// Copies field by field into a new object; the bitmap is the same object, not a
				// copy of the image.
				Contents _contents = new  Contents();
				
				_contents.IcerikId = Variables.IcerikList.get(i).IcerikId;
				_contents.UrunId = Variables.IcerikList.get(i).UrunId;
				_contents.Urun = Variables.IcerikList.get(i).Urun;
				_contents.UrunGorsel = Variables.IcerikList.get(i).UrunGorsel;
				_contents.Kalori = Variables.IcerikList.get(i).Kalori;
				_contents.SiparisSuresi= Variables.IcerikList.get(i).SiparisSuresi;
				_contents.Fiyat = Variables.IcerikList.get(i).Fiyat;
				_contents.Aciklama = Variables.IcerikList.get(i).Aciklama;
				_contents.ParaBirimi =  Variables.IcerikList.get(i).ParaBirimi;
				_contents.KategoriId =  Variables.IcerikList.get(i).KategoriId;
								
				Variables.contentList.add(_contents);
			}
		}
		
		

		icerikGrid = (GridView) findViewById(R.id.dgvIcerik);
		IcerikAdapter da = new IcerikAdapter(IcerikActivity.this,Variables.contentList);
		icerikGrid.setAdapter(da);
			
	}

}
