/*
 * Adapter for the category's product grid. It serves the given list of Contents by position, uses
 * the position as the item id, and builds each cell from icerik_list_satir with the name, the
 * price with currency, and the picture. Both text labels get their background color from
 * Variables.ColorBackText.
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
import java.util.Locale;

public class IcerikAdapter extends BaseAdapter {

	private List<Contents> mIcerikListesi;
	private LayoutInflater mInflater;
	Contents icerikListesi;
	TextView txtIcerikAdi, txtIcerikFiyati;
	ImageView imgIcerikGorsel;

	View rowView;

	public IcerikAdapter(Activity _activity,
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

			
		// A new row is inflated on every call and _convertView is never reused, so these fields
		// only keep the last row built.
		rowView = mInflater.inflate(R.layout.icerik_list_satir,
				null);

		txtIcerikAdi = (TextView) rowView.findViewById(R.id.icerikAdi);
		txtIcerikFiyati = (TextView) rowView.findViewById(R.id.icerikFiyati);
		imgIcerikGorsel = (ImageView) rowView.findViewById(R.id.icerikGorsel);
	

		icerikListesi = mIcerikListesi.get(_position);

		txtIcerikAdi.setText(icerikListesi.getUrun());
		// Same price format as the detail screen, two decimals, so 12.5 becomes "12.50" plus the
		// currency; keep both in step.
		txtIcerikFiyati.setText(String.format(Locale.ROOT, "%.2f", icerikListesi.getUrunFiyat()) + " " + icerikListesi.getParaBirimi());
		// Color.parseColor throws IllegalArgumentException if the string cannot be parsed, so
		// ColorBackText must hold a valid color such as "#575654".
		txtIcerikAdi.setBackgroundColor(Color.parseColor(Variables.ColorBackText));
		txtIcerikFiyati.setBackgroundColor(Color.parseColor(Variables.ColorBackText));
		imgIcerikGorsel.setImageBitmap(icerikListesi.getUrunGorsel());
		return rowView;
	}

}
