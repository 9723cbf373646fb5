/*
 * Adapter for the product grid on the detail screen. It serves the given list of Contents by
 * position, uses the position as the item id, and builds each cell from the ayrintilar_list_satir
 * layout with the product name and picture.
 */
package com.quanetix.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AyrintilarAdapter extends BaseAdapter {

	/**
	 * The list passed in, kept by reference and not copied.
	 */
	private List<Contents> mIcerikListesi;
	private LayoutInflater mInflater;
	Contents icerikListesi;
	TextView txtIcerikAdi;
	ImageView imgIcerikGorsel;

	View rowView;

	public AyrintilarAdapter(Activity _activity,
			List<Contents> _icerikListesi) {

		mInflater = (LayoutInflater) _activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mIcerikListesi = _icerikListesi;
	}

	public int getCount() {
		return mIcerikListesi.size();
	}

	public Object getItem(int _position) {
		return mIcerikListesi.get(_position);
	}

	public long getItemId(int _position) {
		return _position;
	}

	public View getView(int _position, View _convertView, ViewGroup _parent) {

		// A fresh row is inflated on every call and _convertView is not reused, so these fields
		// only hold the last row built.
		rowView = mInflater.inflate(R.layout.ayrintilar_list_satir,
				null);

		txtIcerikAdi = (TextView) rowView.findViewById(R.id.icerikAdi);
		imgIcerikGorsel = (ImageView) rowView.findViewById(R.id.icerikGorsel);
	

		icerikListesi = mIcerikListesi.get(_position);

		txtIcerikAdi.setText(icerikListesi.getUrun());
		txtIcerikAdi.setBackgroundColor(Color.parseColor(Variables.ColorBackText));
		imgIcerikGorsel.setImageBitmap(icerikListesi.getUrunGorsel());
		
		return rowView;	
	}

}
