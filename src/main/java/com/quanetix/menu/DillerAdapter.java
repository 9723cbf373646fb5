/*
 * Adapter that serves a list of Diller by position, using the position as the item id. It builds
 * each row from the custom_diller layout, showing the language name and its picture.
 */
package com.quanetix.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class DillerAdapter extends BaseAdapter {

	private List<Diller> mDillerListesi;
	private LayoutInflater mInflater;
	Diller dilListesi;
	TextView txtDil;
	ImageView imgGorsel;
	

	View rowView;

	public DillerAdapter(Activity _activity,
			List<Diller> _dilListesi) {

		mInflater = (LayoutInflater) _activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Kept by reference, not copied.
		mDillerListesi = _dilListesi;
	}

	public int getCount() {
		return mDillerListesi.size();
	}

	public Object getItem(int _position) {
		return mDillerListesi.get(_position);
	}

	public long getItemId(int _position) {
		return _position;
	}

	public View getView(int _position, View _convertView, ViewGroup _parent) {

		// Inflates a new row on every call without reusing _convertView, so these fields keep only
		// the last row built.
		rowView = mInflater.inflate(R.layout.custom_diller,
				null);

		txtDil = (TextView) rowView.findViewById(R.id.txtFlag);
		imgGorsel = (ImageView) rowView.findViewById(R.id.imgFlag);
	

		dilListesi = mDillerListesi.get(_position);

		txtDil.setText(dilListesi.getDil());
		imgGorsel.setImageBitmap(dilListesi.getGorsel());
		return rowView;
	}

}
