/*
 * Keeps a local SQLite cache for a tablet menu app. It creates eleven tables on first open, and on
 * a version change it drops every table and recreates them empty. Most tables follow one pattern:
 * an insert method copies arguments or an entity's fields into ContentValues, a delete method
 * clears the whole table, and a loader reads rows into static fields and lists on Variables
 * instead of returning them. Two analysis tables keep click counts per item, date and hour slot.
 * For them a lookup method stores the row id and count on Variables, and the matching edit method
 * reads that count back, so the lookup has to run first.
 */
package com.quanetix.menu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

/**
 * SQLiteOpenHelper opens the database lazily on the first getReadableDatabase or
 * getWritableDatabase call, and then calls onCreate or onUpgrade as needed.
 */
public class Queries extends SQLiteOpenHelper
{
	/**
	 * Name of the database file in the app's private database directory.
	 */
	private static final String VeritabaniAdi="TabletMenu";
	/**
	 * Schema version compared against the one stored in the file; raising it makes onUpgrade wipe
	 * and rebuild every table.
	 */
	private static final int Surum =1;
	Cursor cr;
	
	public Queries(Context c)
	{
		// Passing null as the cursor factory makes rawQuery return the default SQLiteCursor.
		super(c,VeritabaniAdi,null,Surum);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// A single try wraps all the CREATE statements, so if one fails, the tables after it are
		// not created and the failure only reaches the log.
		try
		{
			// Only the two analysis tables declare a primary key; every other table accepts
			// duplicate ids, so calling an insert twice with the same object stores two identical
			// rows.
			db.execSQL("CREATE TABLE Kategoriler" +
					"(KategoriId INTEGER," +
					"Kategori TEXT," +
					"FirmaRef INTEGER," +
					"Gorsel BLOB," +
					"Durum INTEGER," +
					"FirmaDilRef INTEGER" +
					");");
			db.execSQL("CREATE TABLE Urunler" +
					"(UrunId INTEGER," +
					"FirmaRef INTEGER," +
					"Urun TEXT," +
					"Fiyat REAL," +
					"Aciklama TEXT," +
					"Kalori INTEGER," +
					"SiparisSuresi INTEGER," +
					"Gorsel BLOB," +
					"Durum INTEGER," +
					"FirmaDilRef INTEGER," +
					"ParaBirimRef INTEGER" +
					");");
			db.execSQL("CREATE TABLE Icerikler" +
					"(IcerikId INTEGER ," +
					"KategoriRef INTEGER," +
					"UrunRef INTEGER," +
					"FirmaRef INTEGER" +
					");");
			db.execSQL("CREATE TABLE Cihazlar" +
					"(" +
					"CihazId INTEGER," +
					"SeriNo TEXT," +
					"SonGirisTarihi TEXT" +
					")");
			
			db.execSQL("CREATE TABLE MenuGuncelleme" +
					"(" +
					"BayiRef INTEGER," +
					"GuncellemeTarihi TEXT" +
					")");
			db.execSQL("CREATE TABLE Kullanicilar(KullaniciId INTEGER," +
					"KullaniciAdi TEXT," +
					"Sifre TEXT," +
					"FirmaRef INTEGER," +
					"BayiRef INTEGER," +
					"ArkaPlan BLOB," +
					"Logo BLOB," +
					"UrunArkaPlan TEXT" +
					")");
			db.execSQL("CREATE TABLE Diller(" +
					"DilId INTEGER," +
					"Dil TEXT," +
					"Gorsel BLOB," +
					"YaziMerkezi TEXT," +
					"FirmaDilId INTEGER," +
					"Menu TEXT," +
					"GeriBildirim TEXT," +
					"Bilgi TEXT," +
					"DilHakkinda TEXT," +
					"Kategoriler TEXT," +
					"Kalori TEXT," +
					"Dakika TEXT," +
					"Ad TEXT," +
					"Soyad TEXT," +
					"Mail TEXT," +
					"Telefon TEXT," +
					"Gonder TEXT," +
					"UrunLezzet TEXT," +
					"GulerYuz TEXT," +
					"Servis TEXT," +
					"Temizlik TEXT," +
					"CevreDuzeni TEXT," +
					"Yorum TEXT" +
					")");
			db.execSQL("CREATE TABLE ParaBirimleri(ParaBirimId INTEGER," +
					"Birim TEXT," +
					"UluslarArasiKodu TEXT" +
					")");
			
			db.execSQL("CREATE TABLE Firsatlar(" +
					"FirsatId INTEGER," +
					"BaslangicSaati TEXT," +
					"BitisSaati TEXT," +
					"FirsatBaslik TEXT," +
					"FirsatIcerik TEXT," +
					"Gorsel BLOB," +
					"AktifDurum INTEGER," +
					"LisansMiktari INTEGER" +
					")");
			// AUTOINCREMENT supplies the KategoriAnalizId that KategoriAnalizGetir reads and
			// KategoriAnalizDuzenle uses to pick the row to update.
			db.execSQL("CREATE TABLE KategoriAnaliz(" +
					"KategoriAnalizId INTEGER PRIMARY KEY AUTOINCREMENT," +
					"KategoriRef INTEGER," +
					"BayiRef INTEGER," +
					"Tarih TEXT," +
					"Saat TEXT," +
					"Click INTEGER," +
					"Aktarim INTEGER" +
					")");
			// UrunAnalizId is generated the same way and serves as the key between UrunAnalizGetir
			// and UrunAnalizDuzenle.
			db.execSQL("CREATE TABLE UrunAnaliz("+
					"UrunAnalizId INTEGER PRIMARY KEY AUTOINCREMENT," +
					"UrunRef INTEGER,"+
					"BayiRef INTEGER," +
					"Tarih TEXT," +
					"Saat TEXT," +
					"Click INTEGER," +
					"Aktarim INTEGER"+
					")");
		}
		catch(Exception ex)
		{
			// Errors are logged with the database name as the tag, and onCreate returns normally,
			// so the helper still records the schema version as created.
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops all eleven tables, including the unsent click rows, and then rebuilds the schema;
		// no data survives a version change.
		db.execSQL("DROP TABLE IF EXISTS Kategoriler");
		db.execSQL("DROP TABLE IF EXISTS Urunler");
		db.execSQL("DROP TABLE IF EXISTS Icerikler");
		db.execSQL("DROP TABLE IF EXISTS Cihazlar");
		db.execSQL("DROP TABLE IF EXISTS MenuGuncelleme");
		db.execSQL("DROP TABLE IF EXISTS Kullanicilar");
		db.execSQL("DROP TABLE IF EXISTS Diller");
		db.execSQL("DROP TABLE IF EXISTS ParaBirimleri");
		db.execSQL("DROP TABLE IF EXISTS Firsatlar");
		db.execSQL("DROP TABLE IF EXISTS KategoriAnaliz");
		db.execSQL("DROP TABLE IF EXISTS UrunAnaliz");
		onCreate(db);
	}
	
	//Ürün Tıklama Sayıları
	
	protected void UrunAnalizGetir(String pTarih,String pSaat,int pUrunRef)
	{
		SQLiteDatabase db=this.getReadableDatabase();
		// The date and hour are bound as arguments, so they must equal the stored text exactly.
		// The int product ref is appended to the SQL text directly.
		Cursor cursor=db.rawQuery("SELECT * FROM UrunAnaliz WHERE Tarih=? AND Saat=? AND UrunRef="+pUrunRef,new String[]{String.valueOf(pTarih),String.valueOf(pSaat)});
		
		while(cursor.moveToNext())
		{
			try
			{
				Variables.UrunAnalizControl=true;
				Variables.UrunAnalizRef=cursor.getInt(cursor.getColumnIndex("UrunAnalizId"));
				Variables.UrunTiklamaMiktari=cursor.getInt(cursor.getColumnIndex("Click"));
			}
			catch(Exception ex)
			{
			}
		}
		cursor.close();
	}
	
	/**
	 * Appends a new click row. BayiRef comes from Variables rather than from an argument, so
	 * KullaniciGetir or some other setter should already have filled it. The row id is generated.
	 */
	public void UrunAnalizEkle(int pUrunRef,String pTarih,String pSaat,int pClick,int pAktarim)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("UrunRef", pUrunRef);
			cv.put("BayiRef", Variables.BayiRef);
			cv.put("Tarih", pTarih);
			cv.put("Saat", pSaat);
			cv.put("Click", pClick);
			cv.put("Aktarim", pAktarim);
			// insertOrThrow raises an exception instead of returning -1, so a failed insert ends
			// up in the catch and the log.
			db.insertOrThrow("UrunAnaliz",null,cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	
	/**
	 * Deletes every product click row; SQLite's AUTOINCREMENT counter is not reset, so new ids
	 * continue after the highest id used before.
	 */
	public void UrunAnalizSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("UrunAnaliz", null, null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	
	/**
	 * Stores UrunTiklamaMiktari plus one in Click instead of incrementing in SQL. It is correct
	 * only if UrunAnalizGetir just loaded that count for this same id: a stored Click of 4 is read
	 * as 4, and 5 is written back. An id that matches no row updates nothing and raises no error.
	 */
	public void UrunAnalizDuzenle(int pUrunAnalizRef)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("Click", Variables.UrunTiklamaMiktari+1);
			db.update("UrunAnaliz", cv, "UrunAnalizId = ?",new String[]{String.valueOf(pUrunAnalizRef)});
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	
	/**
	 * Replaces UrunAnalizList with one UrunAnaliz per stored row, in the order SQLite returns
	 * them. The Aktarim column is not read.
	 */
	protected void UrunAnalizleri()
	{
		// The list is cleared before the query, so if the query throws, the list stays empty
		// rather than keeping its old contents.
		Variables.UrunAnalizList.clear();
		SQLiteDatabase db=this.getReadableDatabase();		
		Cursor cursor=db.rawQuery("SELECT * FROM UrunAnaliz",null);
		while(cursor.moveToNext())
		{
			Integer urunRef=cursor.getInt(cursor.getColumnIndex("UrunRef"));
			Integer bayiRef=cursor.getInt(cursor.getColumnIndex("BayiRef"));
			String tarih=cursor.getString(cursor.getColumnIndex("Tarih"));
			String saat=cursor.getString(cursor.getColumnIndex("Saat"));
			Integer click=cursor.getInt(cursor.getColumnIndex("Click"));
			Integer urunAnalizRef=cursor.getInt(cursor.getColumnIndex("UrunAnalizId"));
			Variables.UrunAnalizList.add(new UrunAnaliz(urunAnalizRef,urunRef,bayiRef,click,tarih,saat));
		}
		cursor.close();
	}
	
	//Kategori analiz islemleri
	
		protected void KategoriAnalizGetir(String pTarih,String pSaat,int pKategoriRef)
		{
			SQLiteDatabase db=this.getReadableDatabase();
			// Only the date and hour are bound; the category ref is written into the SQL text as
			// an int.
			Cursor cursor=db.rawQuery("SELECT * FROM KategoriAnaliz WHERE Tarih=? AND Saat=? AND KategoriRef="+pKategoriRef,new String[]{String.valueOf(pTarih),String.valueOf(pSaat)});
			
			while(cursor.moveToNext())
			{
				try
				{
					Variables.KategoriAnalizControl=true;
					Variables.KategoriAnalizRef=cursor.getInt(cursor.getColumnIndex("KategoriAnalizId"));
					Variables.KategoriTiklamaMiktari=cursor.getInt(cursor.getColumnIndex("Click"));
				}
				catch(Exception ex)
				{
				}
			}
			cursor.close();
		}
		
		/**
		 * Starts a new category click row with the caller's Click and Aktarim values and the
		 * current Variables.BayiRef.
		 */
		public void KategoriAnalizEkle(int pKategoriRef,String pTarih,String pSaat,int pClick,int pAktarim)
		{
			try
			{
				SQLiteDatabase db=this.getWritableDatabase();
				ContentValues cv=new ContentValues();
				cv.put("KategoriRef", pKategoriRef);
				cv.put("BayiRef", Variables.BayiRef);
				cv.put("Tarih", pTarih);
				cv.put("Saat", pSaat);
				cv.put("Click", pClick);
				cv.put("Aktarim", pAktarim);
				db.insertOrThrow("KategoriAnaliz",null,cv);
			}
			catch(Exception ex)
			{
				Log.e(getDatabaseName(), ex.getMessage());
			}
		}
		
		/**
		 * Deletes every category click row, whether or not it has been sent.
		 */
		public void KategoriAnalizSil()
		{
			try
			{
				SQLiteDatabase db=this.getWritableDatabase();
				db.delete("KategoriAnaliz", null, null);
			}
			catch(Exception ex)
			{
				Log.e(getDatabaseName(), ex.getMessage());
			}
		}
		
		/**
		 * Writes KategoriTiklamaMiktari plus one, for example 2 becomes 3. The count must have
		 * been loaded by KategoriAnalizGetir for this same id, or another row's count gets written
		 * here.
		 */
		public void KategoriAnalizDuzenle(int pKategoriAnalizRef)
		{
			try
			{
				SQLiteDatabase db=this.getWritableDatabase();
				ContentValues cv=new ContentValues();
				cv.put("Click", Variables.KategoriTiklamaMiktari+1);
				db.update("KategoriAnaliz", cv, "KategoriAnalizId = ?",new String[]{String.valueOf(pKategoriAnalizRef)});
			}
			catch(Exception ex)
			{
				Log.e(getDatabaseName(),ex.getMessage());
			}
		}
		
		/**
		 * Rebuilds KategoriAnalizList from every stored category click row; Aktarim is not copied.
		 */
		protected void KategoriAnalizleri()
		{
			Variables.KategoriAnalizList.clear();
			SQLiteDatabase db=this.getReadableDatabase();		
			Cursor cursor=db.rawQuery("SELECT * FROM KategoriAnaliz",null);
			while(cursor.moveToNext())
			{
				Integer kategoriAnalizRef=cursor.getInt(cursor.getColumnIndex("KategoriAnalizId"));
				Integer kategoriRef=cursor.getInt(cursor.getColumnIndex("KategoriRef"));
				Integer bayiRef=cursor.getInt(cursor.getColumnIndex("BayiRef"));
				String tarih=cursor.getString(cursor.getColumnIndex("Tarih"));
				String saat=cursor.getString(cursor.getColumnIndex("Saat"));
				Integer click=cursor.getInt(cursor.getColumnIndex("Click"));
				Variables.KategoriAnalizList.add(new KategoriAnaliz(kategoriAnalizRef,kategoriRef,bayiRef,click,tarih,saat));
			}
			cursor.close();
		}
	//Fırsatlar Islemleri
	
	public void FirsatlariEkle(int pFirsatId,String pBaslangicSaati,String pBitisSaati,String pFirsatBaslik,String pFirsatIcerik,byte[] pGorsel,int pAktifDurum,int pLisansMiktari)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase(); 
			ContentValues cv=new ContentValues();
			cv.put("FirsatId", pFirsatId);
			cv.put("BaslangicSaati", pBaslangicSaati);
			cv.put("BitisSaati", pBitisSaati);
			cv.put("FirsatBaslik", pFirsatBaslik);
			cv.put("FirsatIcerik", pFirsatIcerik);
			cv.put("Gorsel", pGorsel);
			cv.put("AktifDurum", pAktifDurum);
			cv.put("LisansMiktari", pLisansMiktari);
			db.insertOrThrow("Firsatlar", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	/**
	 * Removes every offer, active or not.
	 */
	public void FirsatlariSil()
	{
		try
		{
			SQLiteDatabase db= this.getWritableDatabase();
			db.delete("Firsatlar", null, null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	
	/**
	 * Loads only the offers whose AktifDurum is 1 into firsatlarList; rows with any other value
	 * are skipped by the query.
	 */
	protected void FirsatlariGetir()
	{
		Variables.firsatlarList.clear();
		SQLiteDatabase db=this.getReadableDatabase();		
		Cursor cursor=db.rawQuery("SELECT * FROM Firsatlar WHERE AktifDurum=1",null);
		while(cursor.moveToNext())
		{
			Integer firsatId=cursor.getInt(cursor.getColumnIndex("FirsatId"));
			String baslangicSaati= cursor.getString(cursor.getColumnIndex("BaslangicSaati"));
			String bitisSaati=cursor.getString(cursor.getColumnIndex("BitisSaati"));
			String firsatBaslik=cursor.getString(cursor.getColumnIndex("FirsatBaslik"));
			String firsatIcerik=cursor.getString(cursor.getColumnIndex("FirsatIcerik"));
			byte[] binaryImage=cursor.getBlob(cursor.getColumnIndex("Gorsel"));
			// decodeByteArray returns null for bytes it cannot decode, so an offer can carry a
			// null bitmap. The Gorsel column must not be null, because its length is read first.
			Bitmap bmp=BitmapFactory.decodeByteArray(binaryImage, 0, binaryImage.length,null);
			Integer aktifDurum=cursor.getInt(cursor.getColumnIndex("AktifDurum"));
			Integer lisansMiktari=cursor.getInt(cursor.getColumnIndex("LisansMiktari"));
			Variables.firsatlarList.add(new Firsatlar(firsatId,baslangicSaati,bitisSaati,firsatBaslik,firsatIcerik,bmp,aktifDurum,lisansMiktari));
		}
		cursor.close();
	}
	
	/**
	 * Stores the login record with its background and logo images as raw bytes. Nothing prevents a
	 * second record from being stored next to an earlier one.
	 */
	public void KullaniciEkle(int pKullaniciId,String pKullaniciAdi,String pSifre,int pFirmaRef,int pBayiRef,byte[] pArkaPlan,byte[] pLogo,String pUrunArkaPlan)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("KullaniciId", pKullaniciId);
			cv.put("KullaniciAdi", pKullaniciAdi);
			cv.put("Sifre", pSifre);
			cv.put("FirmaRef", pFirmaRef);
			cv.put("BayiRef", pBayiRef);
			cv.put("ArkaPlan", pArkaPlan);
			cv.put("Logo", pLogo);
			cv.put("UrunArkaPlan", pUrunArkaPlan);
			db.insertOrThrow("Kullanicilar", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	
	/**
	 * Clears all stored user records.
	 */
	public void KullaniciSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("Kullanicilar", null, null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	/**
	 * Restores the stored login into Variables. With no rows nothing changes, and IsLogin keeps
	 * its previous value. With several rows each one overwrites the fields, so the last row read
	 * wins.
	 */
	protected void KullaniciGetir()
	{
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM Kullanicilar",null);
		while(cursor.moveToNext())
		{
			Variables.IsLogin=true;
			Variables.BayiRef=cursor.getInt(cursor.getColumnIndex("BayiRef"));
			Variables.FirmaRef=cursor.getInt(cursor.getColumnIndex("FirmaRef"));
			Variables.KullaniciAdi=cursor.getString(cursor.getColumnIndex("KullaniciAdi"));
			Variables.Sifre=cursor.getString(cursor.getColumnIndex("Sifre"));
			Variables.ColorBackText=cursor.getString(cursor.getColumnIndex("UrunArkaPlan"));
			byte[] arkaPlan=cursor.getBlob(cursor.getColumnIndex("ArkaPlan"));
			// The background and logo blobs are decoded in full here, so both columns must hold
			// bytes for each stored user.
			Variables.ArkaPlan=BitmapFactory.decodeByteArray(arkaPlan,0,arkaPlan.length,null);
			byte[] logo=cursor.getBlob(cursor.getColumnIndex("Logo"));
			Variables.Logo=BitmapFactory.decodeByteArray(logo, 0, logo.length,null);
			// Set to false only when at least one user row was read.
			Variables.loginControl=false;
		}
		cursor.close();
	}
	
	/**
	 * Adds one currency row. IcerikDoldur and FillContents join on ParaBirimId, so products whose
	 * currency has no row here are left out of those results.
	 */
	public void ParaBirimEkle(int pParaBirimId,String pBirim,String pUluslarArasiKodu)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("ParaBirimId", pParaBirimId);
			cv.put("Birim", pBirim);
			cv.put("UluslarArasiKodu", pUluslarArasiKodu);
			db.insertOrThrow("ParaBirimleri", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	/**
	 * Clears the currency table. Until it is filled again, IcerikDoldur and FillContents return no
	 * products.
	 */
	public void ParaBirimleriSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("ParaBirimleri", null, null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	
	//Cihaz lisans işlemleri
	public void CihazEkle(int pCihazId,String pSeriNo,String pSonGirisTarihi)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("CihazId", pCihazId);
			cv.put("SeriNo",pSeriNo);
			cv.put("SonGirisTarihi", pSonGirisTarihi);
			db.insertOrThrow("Cihazlar", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	
	/**
	 * Clears the device table; unlike most delete methods here, an error is not logged.
	 */
	public void CihazSil()
	{
		try
		{
			SQLiteDatabase db= this.getWritableDatabase();
			db.delete("Cihazlar", null, null);
		}
		catch(Exception ex)
		{
			ex.getMessage();
		}
	}
	/**
	 * Returns true when at least one device row has exactly this serial, and false when none does.
	 */
	protected boolean CihazLisansGetir(String pSeriNo)
	{
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM Cihazlar WHERE SeriNo = ?",new String[]{String.valueOf(pSeriNo)});
		return cursor.moveToNext();
	}
	
	/**
	 * Appends an update-date row. Earlier rows stay unless GuncelMenuTarihiSil runs first.
	 */
	public void GuncelMenuTarihiEkle(int pFirmaRef,String pTarih)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("BayiRef", pFirmaRef);
			cv.put("GuncellemeTarihi", pTarih);
			db.insertOrThrow("MenuGuncelleme", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	/**
	 * Clears every stored update date.
	 */
	public void GuncelMenuTarihiSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("MenuGuncelleme", null, null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(), ex.getMessage());
		}
	}
	
	/**
	 * Returns GuncellemeTarihi from the last row the query yields, across the whole table. It
	 * returns an empty string when the table has no rows or reading fails. With rows holding A
	 * then B, it returns B.
	 */
	public String GuncelMenuTarihiGetir(int pBayiRef)
	{
		String result;
		result="";
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM MenuGuncelleme",null);
		try
		{
			while(cursor.moveToNext())
			{ 
				result= cursor.getString(cursor.getColumnIndex("GuncellemeTarihi"));
			} 
		}
		catch(Exception ex)
		{
			result="";
		}
		cursor.close();
		return result;
	}
	
	/**
	 * Copies a category into a row, taking FirmaRef from Variables and always marking Durum as 1.
	 */
	public void KategoriEkle(Kategoriler categories)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("KategoriId", categories.kategoriId);
			cv.put("Kategori", categories.kategoriAdi);
			cv.put("FirmaRef", Variables.FirmaRef);
			cv.put("Gorsel", categories.ByteImage);
			cv.put("Durum", 1);
			cv.put("FirmaDilRef",categories.FirmaDilRef);
			db.insertOrThrow("Kategoriler", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	/**
	 * Removes all categories.
	 */
	public void KategorileriSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("Kategoriler", null, null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	
	/**
	 * Fills KategoriList with id-only entries; the other fields keep whatever a new Kategoriler
	 * starts with. Use KategoriDoldur when names and images are needed.
	 */
	protected void KategoriGetir()
	{
		Variables.KategoriList.clear();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM Kategoriler",null);
		while(cursor.moveToNext())
		{
			Kategoriler _categories=new Kategoriler();
			_categories.kategoriId=cursor.getInt(cursor.getColumnIndex("KategoriId"));
			Variables.KategoriList.add(_categories);
		}
		cursor.close();
	}
	/**
	 * Fills KategoriList with the id, name, decoded image and language ref of every category.
	 */
	protected void KategoriDoldur()
	{
		Variables.KategoriList.clear();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM Kategoriler",null);
		while(cursor.moveToNext())
		{
			Kategoriler _categories=new Kategoriler();
			_categories.kategoriId=cursor.getInt(cursor.getColumnIndex("KategoriId"));
			_categories.kategoriAdi=cursor.getString(cursor.getColumnIndex("Kategori"));
			// Reads the image blob twice, once for the bytes and once for the length; both calls
			// return the same column value.
			_categories.kategoriGorsel=BitmapFactory.decodeByteArray(cursor.getBlob(cursor.getColumnIndex("Gorsel")),0,cursor.getBlob(cursor.getColumnIndex("Gorsel")).length,null);
			_categories.FirmaDilRef=cursor.getInt(cursor.getColumnIndex("FirmaDilRef"));
			Variables.KategoriList.add(_categories);
		}
		cursor.close();
	}
	
	/**
	 * Copies a product into a row and sets Durum to 1 no matter what the object holds.
	 */
	public void UrunEkle(Urunler products)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("UrunId", products.UrunId);
			cv.put("Urun", products.Urun);
			cv.put("Fiyat",products.Fiyat);
			cv.put("Aciklama", products.Aciklama);
			cv.put("Kalori", products.Kalori);
			cv.put("SiparisSuresi", products.SiparisSuresi);
			cv.put("Gorsel",products.ByteImage);
			cv.put("Durum", 1);
			cv.put("FirmaDilRef", products.FirmaDilRef);
			cv.put("ParaBirimRef", products.ParaBirimRef);
			db.insertOrThrow("Urunler", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	/**
	 * Clears all products; an error here is not logged.
	 */
	public void UrunleriSil()
	{
		try
		{ 
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("Urunler", null, null);
		}
		catch(Exception ex)
		{
			ex.getMessage();
		}
	}
	
	/**
	 * Links a product to a category and writes 1 as FirmaRef whatever the object holds.
	 */
	public void IcerikEkle(Contents contents)
	{
		try
		{ 
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("IcerikId", contents.IcerikId);
			cv.put("UrunRef", contents.UrunId);
			cv.put("KategoriRef",contents.KategoriId);
			cv.put("FirmaRef", 1);
			db.insertOrThrow("Icerikler", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	
	/**
	 * Deletes every product-category link; errors are not logged.
	 */
	public void IcerikSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("Icerikler", null, null);
		}
		catch(Exception ex)
		{
			ex.getMessage();
		}
	}
	
	/**
	 * Builds IcerikList for one category by joining links, products and currencies. A link appears
	 * only when its product exists and that product's currency row exists. DISTINCT merges rows
	 * that the join returns twice, for example a link stored twice.
	 */
	protected void IcerikDoldur(int pKategoriRef)
	{
		Variables.IcerikList.clear();
		SQLiteDatabase db=this.getReadableDatabase();
		// The category ref is appended as an int. PB.* adds the Birim column that becomes the
		// currency label.
		Cursor cursor=db.rawQuery("SELECT DISTINCT U.UrunId,U.Urun,U.Gorsel,U.Kalori,U.SiparisSuresi,U.Fiyat,U.Aciklama,I.IcerikId,PB.* FROM Icerikler I,Urunler U,ParaBirimleri PB WHERE PB.ParaBirimId=U.ParaBirimRef AND I.UrunRef=U.UrunId  AND I.KategoriRef=" + pKategoriRef,null);
		while(cursor.moveToNext())
		{
			Contents _contents=new Contents();
			_contents.IcerikId=cursor.getInt(cursor.getColumnIndex("IcerikId"));
			_contents.UrunId=cursor.getInt(cursor.getColumnIndex("UrunId"));
			_contents.Urun=cursor.getString(cursor.getColumnIndex("Urun"));
			byte[] binaryImage=cursor.getBlob(cursor.getColumnIndex("Gorsel"));
			// No decode options are given, so each product image is loaded at full size.
			_contents.UrunGorsel=BitmapFactory.decodeByteArray(binaryImage, 0, binaryImage.length,null);
			_contents.Kalori=cursor.getInt(cursor.getColumnIndex("Kalori"));
			_contents.SiparisSuresi=cursor.getInt(cursor.getColumnIndex("SiparisSuresi"));
			_contents.Fiyat=cursor.getDouble(cursor.getColumnIndex("Fiyat"));
			_contents.Aciklama=cursor.getString(cursor.getColumnIndex("Aciklama"));
			_contents.ParaBirimi=cursor.getString(cursor.getColumnIndex("Birim"));
			Variables.IcerikList.add(_contents);
		}
		cursor.close();
	}
	
	/**
	 * Like IcerikDoldur but covering every category, with KategoriId filled in. A product linked
	 * to three categories yields three entries.
	 */
	protected void FillContents()
	{
		Variables.IcerikList.clear();
		BitmapFactory.Options options=new BitmapFactory.Options();
		// Android rounds inSampleSize down to a power of two, so 5 acts as 4: an 800 by 600 image
		// decodes to 200 by 150. This keeps a full listing lighter in memory.
		options.inSampleSize = 5;
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT DISTINCT U.UrunId,U.Urun,U.Gorsel,U.Kalori,U.SiparisSuresi,U.Fiyat,U.Aciklama,I.IcerikId,I.KategoriRef,PB.* FROM Icerikler I,Urunler U,ParaBirimleri PB WHERE PB.ParaBirimId=U.ParaBirimRef AND I.UrunRef=U.UrunId",null);
		while(cursor.moveToNext())
		{
			Contents _contents=new Contents();
			_contents.IcerikId=cursor.getInt(cursor.getColumnIndex("IcerikId"));
			_contents.UrunId=cursor.getInt(cursor.getColumnIndex("UrunId"));
			_contents.Urun=cursor.getString(cursor.getColumnIndex("Urun"));
			byte[] binaryImage=cursor.getBlob(cursor.getColumnIndex("Gorsel"));
			_contents.UrunGorsel=BitmapFactory.decodeByteArray(binaryImage, 0, binaryImage.length,options);
			_contents.Kalori=cursor.getInt(cursor.getColumnIndex("Kalori"));
			_contents.SiparisSuresi=cursor.getInt(cursor.getColumnIndex("SiparisSuresi"));
			_contents.Fiyat=cursor.getDouble(cursor.getColumnIndex("Fiyat"));
			_contents.Aciklama=cursor.getString(cursor.getColumnIndex("Aciklama"));
			_contents.ParaBirimi=cursor.getString(cursor.getColumnIndex("Birim"));
			_contents.KategoriId=cursor.getInt(cursor.getColumnIndex("KategoriRef"));
			Variables.IcerikList.add(_contents);
		}
		cursor.close();
	}
	
	/**
	 * Stores one language row with its flag image and every interface label the Diller object
	 * holds.
	 */
	public void DilEkle(Diller dil)
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			ContentValues cv=new ContentValues();
			cv.put("DilId", dil.DilId);
			cv.put("Dil", dil.Dil);
			cv.put("Gorsel", dil.ByteImage);
			cv.put("YaziMerkezi", dil.YaziMerkezi);
			cv.put("FirmaDilId", dil.FirmaDilId);
			cv.put("Menu", dil.Menu);
			cv.put("GeriBildirim", dil.GeriBildirim);
			cv.put("Bilgi", dil.Bilgi);
			cv.put("DilHakkinda", dil.DilHakkinda);
			cv.put("Kategoriler", dil.Kategoriler);
			cv.put("Kalori", dil.Kalori);
			cv.put("Dakika", dil.Dakika);
			cv.put("Ad", dil.Ad);
			cv.put("Soyad", dil.Soyad);
			cv.put("Mail", dil.Mail);
			cv.put("Telefon", dil.Telefon);
			cv.put("Gonder", dil.Gonder);
			cv.put("UrunLezzet", dil.UrunLezzet);
			cv.put("GulerYuz", dil.GulerYuz);
			cv.put("Servis", dil.Servis);
			cv.put("Temizlik", dil.Temizlik);
			cv.put("CevreDuzeni", dil.CevreDuzeni);
			cv.put("Yorum", dil.Yorum);
			db.insertOrThrow("Diller", null, cv);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
	
	/**
	 * Rebuilds DillerList with one Diller per stored row, each built with this helper, and copies
	 * every text column and the decoded flag image.
	 */
	protected void DilleriGetir()
	{
		Variables.DillerList.clear();
		SQLiteDatabase db=this.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM Diller",null);
		while(cursor.moveToNext())
		{
			byte[] binaryImage=cursor.getBlob(cursor.getColumnIndex("Gorsel"));
			Diller _diller=new Diller(this);
			_diller.DilId=cursor.getInt(cursor.getColumnIndex("DilId"));
			_diller.Dil=cursor.getString(cursor.getColumnIndex("Dil"));
			// The flag image is decoded at full size, and the Gorsel blob must be present for each
			// row.
			_diller.Gorsel=BitmapFactory.decodeByteArray(binaryImage, 0, binaryImage.length,null);
			_diller.YaziMerkezi=cursor.getString(cursor.getColumnIndex("YaziMerkezi"));
			_diller.FirmaDilId=cursor.getInt(cursor.getColumnIndex("FirmaDilId"));
			_diller.Menu=cursor.getString(cursor.getColumnIndex("Menu"));
			_diller.GeriBildirim=cursor.getString(cursor.getColumnIndex("GeriBildirim"));
			_diller.Bilgi=cursor.getString(cursor.getColumnIndex("Bilgi"));
			_diller.DilHakkinda=cursor.getString(cursor.getColumnIndex("DilHakkinda"));
			_diller.Kategoriler=cursor.getString(cursor.getColumnIndex("Kategoriler"));
			_diller.Kalori=cursor.getString(cursor.getColumnIndex("Kalori"));
			_diller.Dakika=cursor.getString(cursor.getColumnIndex("Dakika"));
			_diller.Ad=cursor.getString(cursor.getColumnIndex("Ad"));
			_diller.Soyad=cursor.getString(cursor.getColumnIndex("Soyad"));
			_diller.Mail=cursor.getString(cursor.getColumnIndex("Mail"));
			_diller.Telefon=cursor.getString(cursor.getColumnIndex("Telefon"));
			_diller.Yorum=cursor.getString(cursor.getColumnIndex("Yorum"));
			_diller.Gonder=cursor.getString(cursor.getColumnIndex("Gonder"));
			_diller.UrunLezzet=cursor.getString(cursor.getColumnIndex("UrunLezzet"));
			_diller.GulerYuz=cursor.getString(cursor.getColumnIndex("GulerYuz"));
			_diller.Servis=cursor.getString(cursor.getColumnIndex("Servis"));
			_diller.Temizlik=cursor.getString(cursor.getColumnIndex("Temizlik"));
			_diller.CevreDuzeni=cursor.getString(cursor.getColumnIndex("CevreDuzeni"));
			
			Variables.DillerList.add(_diller);
		}
		cursor.close();
	}
	
	/**
	 * Clears all language rows. After that, DilleriGetir leaves DillerList empty until new rows
	 * are added.
	 */
	public void DilleriSil()
	{
		try
		{
			SQLiteDatabase db=this.getWritableDatabase();
			db.delete("Diller",null,null);
		}
		catch(Exception ex)
		{
			Log.e(getDatabaseName(),ex.getMessage());
		}
	}
}
