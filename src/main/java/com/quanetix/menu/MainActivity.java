/*
 * Shows the category grid for the current language, under the stored logo and a heading taken from
 * the selected entry of Variables.DillerList. Tapping a category stores its id and name in
 * Variables and records a click for the current date and hour through Queries. It then opens
 * IcerikActivity. The back image closes this activity.
 */
package com.quanetix.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {
	
	GridView kategoriGrid;
	ImageView imgCafeLogo,backImgBtn;
	TextView txtKategoriAdi,txtKategoriBaslik;
	
	
	/**
	 * Dates are written as day-month-year, with two digits each for day and month.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
	
	
	public static Integer CategoryRef;

	public String result="";
	/**
	 * Queries receives this activity while the fields are initialized, before onCreate runs.
	 */
	Queries que = new Queries(this);
	
	public List<Kategoriler> categoryList = new ArrayList<Kategoriler>();
	
	Intent newPage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
        setContentView(R.layout.activity_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        imgCafeLogo = (ImageView) findViewById(R.id.cafe_logo);       
        Variables.CafeLogo = new BitmapDrawable(getResources(), Variables.Logo);
               
        imgCafeLogo.setImageDrawable(Variables.CafeLogo); 
        
        txtKategoriBaslik = (TextView) findViewById(R.id.txtKategoriBaslik);
        txtKategoriBaslik.setText(Variables.DillerList.get(Variables.LangPosition).Kategoriler);
        
        KategoriGridDoldur();      
        
        backImgBtn=(ImageView)findViewById(R.id.backImgBtn);
        
        backImgBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {			
				finish();
			}
		});
        
          kategoriGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> adapter, View v, int position, long arg){          
        	   
        	 // The position indexes categoryList, which holds only the filtered categories in the
        	 // order the adapter shows them, so it matches the tapped cell.
        	 Variables.KategoriRef=categoryList.get(position).getKategoriId();
             Variables.KategoriAdi=categoryList.get(position).getKategoriAdi(); 
             
             KategoriAnalizEkle();
             
             newPage = new Intent(MainActivity.this,IcerikActivity.class);
             startActivity(newPage);
          }
           });
          
	}
	
	public void KategoriAnalizEkle(){
		
		// One reading of the clock gives both the hour and the date of the row.
		Calendar takvim = Calendar.getInstance();
		String saat=(String) DateFormat.format("HH:mm", takvim.getTime());
		// HH always gives two digits, so the minutes are dropped to group clicks by hour; for
		// example, 14:37 becomes 14:00.
		saat=saat.substring(0, 2) + ":00";
		String tarih =sdf.format(takvim.getTime());

		// The flag is reset so that only the lookup below can leave it true. If it is still false,
		// a new row with a click count of 1 is added. Otherwise the row named by
		// Variables.KategoriAnalizRef goes to KategoriAnalizDuzenle.
		Variables.KategoriAnalizControl=false;
		que.KategoriAnalizGetir(tarih,saat,Variables.KategoriRef);	

		if (Variables.KategoriAnalizControl==false){
			int aktarim=1;
			
			que.KategoriAnalizEkle(Variables.KategoriRef,tarih,saat,1,aktarim);	
		}
		else
			que.KategoriAnalizDuzenle(Variables.KategoriAnalizRef);	
	}
	
	public void KategoriGridDoldur(){
		    
		for(int i=0;i<Variables.KategoriList.size();i++){
			// Only categories with the current FirmaDilRef are kept, so the grid shows one
			// language's set.
			if (Variables.KategoriList.get(i).FirmaDilRef==Variables.FirmaDilRef){
				
				// The copy gets only the id, name and bitmap; ByteImage and FirmaDilRef keep their
				// defaults.
				Kategoriler _categories=new Kategoriler();
		        _categories.kategoriId=Variables.KategoriList.get(i).kategoriId;
		        _categories.kategoriAdi=Variables.KategoriList.get(i).kategoriAdi;		          
		        _categories.kategoriGorsel=Variables.KategoriList.get(i).kategoriGorsel;
		          
		        categoryList.add(_categories);   
			}							  
		}

		// kategoriGrid is assigned here, so onCreate must call this method before attaching the
		// item click listener.
		kategoriGrid  = (GridView)findViewById(R.id.dgvKategori);
		KategoriAdapter da = new KategoriAdapter(this,categoryList);
		kategoriGrid .setAdapter(da);

		
	}
	

}
