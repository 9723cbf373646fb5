/*
 * Keeps the app's shared state as public static fields, so every activity reads and writes the
 * same values without passing them around. Constants give the SOAP endpoint. The int refs record
 * the current selection, and other fields carry device identity, login and license flags, feedback
 * form values and lists of loaded records. WelcomeActivity, for example, sets SeriNo, Cihaz and
 * Model, and stores the chosen language in LangPosition, DilRef and FirmaDilRef. It also copies
 * its feedback form here before a background task sends it.
 */
package com.quanetix.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class Variables {
	public static final String NAMESPACE = "http://microsoft.com/webservices";
	public static final String URL = "http://tablet-service.example/SrvcTabletMenu.asmx";
	public static String METHOD_NAME;
	public static String SOAP_ACTION = NAMESPACE + "/"
			+ METHOD_NAME;
	static public int KategoriRef = 0;
	static public int CatRef = 0;
	static public int DilRef = 0;
	static public int FirmaDilRef = 0;
	static public int UrunRef = 0;
	static public int IcerikRef = 0;
	static public int FirmaRef = 0;
	/**
	 * Index into DillerList for the active language; WelcomeActivity reads every localized label
	 * through it, so it must stay below DillerList.size().
	 */
	static public int LangPosition = 0;
	static public int BayiRef = 0;
	static public Context Conn;
	static public Drawable CafeBack;
	static public Bitmap ArkaPlan;
	static public Bitmap Logo;
	static public Drawable CafeLogo;
	static public String Cihaz;
	static public String SeriNo;
	static public String Model;
	static public int LisansliCihazMiktari;
	static public boolean LisansDurum;
	/**
	 * Counts taps on WelcomeActivity's battery icon; it drops back to 0 on the fourth tap and
	 * whenever the menu is opened.
	 */
	static public int loginCounter = 0;
	static public String GuncelMenuTarihi;
	static public boolean GuncelMenu;
	static public int KategoriTiklamaMiktari = 0;
	static public int UrunTiklamaMiktari = 0;
	// Geribildirim ile ilgili
	static public String Ad;
	static public String Soyad;
	static public String Mail;
	static public String Telefon;
	static public String Yorum;
	/**
	 * Ratings are RatingBar values cast to int, so 3.5 stars is stored as 3.
	 */
	static public int UrunLezzet;
	static public int GulerYuz;
	static public int Servis;
	static public int Temizlik;
	static public int CevreDuzeni;
	static public String KullaniciAdi;
	static public String Sifre;
	static public String ColorBackText;
	static public boolean KullaniciKontrol = false;
	static public boolean KategoriAnalizControl = false;
	static public boolean UrunAnalizControl = false;
	static public int KategoriAnalizRef = 0;
	static public int UrunAnalizRef = 0;
	static public String KategoriAdi;
	static public boolean IsLogin = false;
	static public boolean loginControl;
	static public boolean LoginAgain = false;
	/**
	 * The lists are plain ArrayLists with no locking; AnalizAsyncTasc walks the two analysis lists
	 * on a background thread.
	 */
	static public List<Contents> contentList = new ArrayList<Contents>();
	static public List<Kategoriler> KategoriList = new ArrayList<Kategoriler>();
	static public List<Contents> IcerikList = new ArrayList<Contents>();
	static public List<Diller> DillerList = new ArrayList<Diller>();
	static public List<ParaBirimleri> ParaBirimleriList = new ArrayList<ParaBirimleri>();
	static public List<Firsatlar> firsatlarList = new ArrayList<Firsatlar>();
	static public List<KategoriAnaliz> KategoriAnalizList = new ArrayList<KategoriAnaliz>();
	static public List<UrunAnaliz> UrunAnalizList = new ArrayList<UrunAnaliz>();

}
