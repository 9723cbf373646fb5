/*
 * Binds a list of Kategoriler to a list or grid view, one row per category, showing the category's
 * name and its bitmap. The constructor's list is read by position for the count, the items and the
 * rows. Each row's name text is drawn on the background color stored in Variables.ColorBackText.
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

public class KategoriAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Kategoriler> mKategoriListesi;
	
	TextView txtKategoriAdi;
	ImageView imgKategoriGorsel;
	View rowView;
	
	Kategoriler kategoriList;
	
	public KategoriAdapter(Activity activity,
			List<Kategoriler> _kategoriListesi){
		// The inflater is fetched once from the activity and then reused for every row.
		mInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
        mKategoriListesi=_kategoriListesi;
	}

	@Override
	public int getCount() {
		return mKategoriListesi.size();
	}

	@Override
	public Object getItem(int position) {
		return mKategoriListesi.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves, so the item at position 3 has id 3.
		return position;
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
		// Each call inflates a new row, and the shared fields below are overwritten with that
		// row's views.
		rowView = mInflater.inflate(R.layout.kategoriler_list_satir, null);
		
        txtKategoriAdi = (TextView)rowView.findViewById(R.id.txtKategoriAdi);	
        imgKategoriGorsel = (ImageView)rowView.findViewById(R.id.kategoriGorsel);
 
        kategoriList = mKategoriListesi.get(position);	
        
        txtKategoriAdi.setText(kategoriList.getKategoriAdi());  
        // Color.parseColor throws IllegalArgumentException when the stored text is not a color
        // string such as "#RRGGBB".
        txtKategoriAdi.setBackgroundColor(Color.parseColor(Variables.ColorBackText));
		
        imgKategoriGorsel.setImageBitmap(kategoriList.getKategoriGorsel());	        
       return rowView;
    }

}
