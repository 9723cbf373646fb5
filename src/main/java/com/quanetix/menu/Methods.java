/*
 * Static helpers that call a SOAP web service through ksoap2 and either store the answers in the
 * local database via Queries or only send data, plus two UI helpers for connectivity and alert
 * dialogs. Every service method follows the same path: WebServiceOptions(1, name) creates the
 * shared request, the caller adds its parameters, WebServiceOptions(2, name) sends it and leaves
 * the reply in the static fields resultRequestSOAP and root, and the caller walks root's rows.
 * Credentials and references come from Variables, and outcomes are reported through Variables
 * flags and the static result string instead of return values.
 */
package com.quanetix.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.StrictMode;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Methods {

	/**
	 * Returns the number as at least two characters by putting a zero in front of anything below
	 * 10: 7 gives "07", 10 gives "10" and 123 stays "123". Negative values are also below 10, so
	 * -5 gives "0-5".
	 */
	public static String pad(int c) {
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}

	/**
	 * These fields carry one call's state between the two WebServiceOptions phases and the caller.
	 * The request is filled between phase 1 and phase 2, and resultRequestSOAP and root hold the
	 * reply until the next call overwrites them, so a caller must finish reading root before
	 * another service method runs.
	 */
	static SoapObject request;
	static SoapObject resultRequestSOAP, root;
	static SoapSerializationEnvelope envelope;
	static HttpTransportSE androidHttpTransport;
	/**
	 * Holds the text of the most recent error from any method here; successful calls do not clear
	 * it, so it may still show an earlier failure.
	 */
	public static String result = "";

	//Web Servisle iletisime gecmek icin gerekli ayarlar yapiliyor.
	public static void WebServiceOptions(int pStatus, String pMethodName) {

		// Both phases set the method name and the SOAP action. For example, "Diller" gives the
		// action NAMESPACE + "/Diller". Phase 2 must get the same name as phase 1 because the
		// action it sends is built from that name. Any status other than 1 or 2 only updates these
		// two values.
		Variables.METHOD_NAME = pMethodName;
		Variables.SOAP_ACTION = Variables.NAMESPACE + "/" + pMethodName;
		// Phase 1 must run before phase 2, because phase 2 wraps whatever SoapObject is in
		// request; calling phase 2 alone would send the previous call's request again.
		switch (pStatus) {
		case 1:
			//Web Servise iletilecek Method tanimlaniyor.
			request = new SoapObject(Variables.NAMESPACE,
					Variables.METHOD_NAME);
			break;
		case 2:
			try {
				//Envelope olusturuluyor.
				envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				// dotNet makes ksoap2 encode the parameters the way ASP.NET web services expect
				// them.
				envelope.dotNet = true;
				//Request Envelopea ekleniyor.
				envelope.setOutputSoapObject(request);
				//Url adresi ekleniyor.
				androidHttpTransport = new HttpTransportSE(
						Variables.URL);
				// debug makes the transport keep the raw request and response text.
				androidHttpTransport.debug = true;

				// On releases after GINGERBREAD the thread policy is replaced with one that
				// permits everything, so the blocking network call below is not rejected when it
				// runs on the main thread.
				if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
							.permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}
				//Web Servise istek gonderiliyor ve gelen veri soap objesine atiliyor.
				resultRequestSOAP = null;
				root = null;
				androidHttpTransport.call(Variables.SOAP_ACTION, envelope);
				resultRequestSOAP = (SoapObject) envelope.bodyIn;
				// Element 0 of the body is the method's result; the list services read their rows
				// as its children.
				root = (SoapObject) resultRequestSOAP.getProperty(0);

			} catch (Exception e) {
				// When the exception is swallowed, list callers that then read root hit a
				// NullPointerException inside their own try, and their catch overwrites this
				// message.
				result = e.getMessage();
				// A call with no answer fails its caller; an answer that holds no rows, such as
				// GuncelMenuTarihi's date, leaves root null.
				if (resultRequestSOAP == null) {
					// The rethrown exception reaches each caller's catch block, which skips all
					// database writes that follow phase 2.
					throw new RuntimeException(e);
				}
			}
			break;
		}
	}

	//Guncel Menu Tarihi Kontrolu yapiliyor.
	public static void GuncelMenuKontrolWebService() {
		try {

			// Sends the dealer reference and credentials, then compares the server's date with the
			// one stored locally for BayiRef.
			WebServiceOptions(1, "GuncelMenuTarihi");
			request.addProperty("bayiRef", Variables.BayiRef);
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);// Kullanici adi
			request.addProperty("sifre", Variables.Sifre);// Sifre
			Queries que = new Queries(Variables.Conn);
			WebServiceOptions(2, "GuncelMenuTarihi");
			// The date is the string form of the whole response body, so both the stored value and
			// the comparison below use that exact text.
			Variables.GuncelMenuTarihi = resultRequestSOAP.toString();
			String GuncelTarih = que.GuncelMenuTarihiGetir(Variables.BayiRef);
			// A missing or empty stored date is first replaced with the server date.
			if (GuncelTarih == null || GuncelTarih.equals("")) {
				que.GuncelMenuTarihiSil();
				que.GuncelMenuTarihiEkle(Variables.FirmaRef,
						Variables.GuncelMenuTarihi);// Web service dan gelen son güncelleme tarihi
			}
			// Any difference, a missing stored date included, rewrites the row and sets
			// GuncelMenu. When the two dates match, the table is left alone and GuncelMenu keeps
			// its earlier value, since nothing here sets it to false.
			if (GuncelTarih == null || !GuncelTarih.equals(Variables.GuncelMenuTarihi)) {
				que.GuncelMenuTarihiSil();
				que.GuncelMenuTarihiEkle(Variables.FirmaRef,
						Variables.GuncelMenuTarihi);
				Variables.GuncelMenu = true;
			}
		} catch (Exception e) {
			result = "GuncelMenuKontrolWebService() Hata:" + e.getMessage();
		}
	}

	//Lisansli cihaz bilgileri aliniyor.
	public static void CihazLisanslariWebService() {
		try {
			WebServiceOptions(1, "CihazLisanslari");
			request.addProperty("firmaRef", Variables.FirmaRef);// Veri cekmek istediginiz firma referansi
			request.addProperty("cihaz", Variables.Cihaz);// Cihaz 
			request.addProperty("model", Variables.Model);// Model 
			request.addProperty("seriNo", Variables.SeriNo);// Seri No 
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);// Kullanici adi
			request.addProperty("sifre", Variables.Sifre);// Sifre

			Queries que = new Queries(Variables.Conn);
			WebServiceOptions(2, "CihazLisanslari");

			// The local device table is cleared only when the server sends at least one row, so an
			// empty answer keeps the devices stored before.
			if (root.getPropertyCount() != 0) {
				que.CihazSil();
			}

			// Rows are inserted one at a time after the clear. A CihazId that is not an integer
			// throws in the middle of the loop, leaving only the rows stored before it.
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				//CihazId
				Integer cihazId = Integer.parseInt(s_deals
						.getPropertyAsString("CihazId"));
				//SeriNo
				String seriNo = s_deals.getPropertyAsString("SeriNo");
				//Son Giris Tarihi
				String sonGirisTarihi = s_deals.getPropertyAsString("SonGirisTarihi");
				que.CihazEkle(cihazId, seriNo, sonGirisTarihi);
			}
		} catch (Exception e) {
			result = "CihazLisanslariWebService() Hata:" + e.getMessage();
		}
	}
	//Kullanici adi ve sifre kontrolu yapiliyor.
	public static void KullaniciBilgileriWebService() {
		try {
			WebServiceOptions(1, "KullaniciBilgileri");
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);

			Queries que = new Queries(Variables.Conn);
			WebServiceOptions(2, "KullaniciBilgileri");

			// Only the first returned row is stored. An empty answer means the credentials were
			// rejected and sets KullaniciKontrol to false.
			if (root.getPropertyCount() != 0) {
				que.KullaniciSil();
				//Ilk kayit aliniyor.
				SoapObject s_deals = (SoapObject) root.getProperty(0);
				//Kullanici Id
				Integer kullaniciId = Integer.parseInt(s_deals
						.getPropertyAsString("KullaniciId"));
				//Kullanici Adi
				String kullaniciAdi = s_deals
						.getPropertyAsString("KullaniciAdi");
				//Sifre
				String sifre = s_deals.getPropertyAsString("Sifre");
				//Firma Ref
				int firmaRef = Integer.parseInt(s_deals
						.getPropertyAsString("FirmaRef"));
				//Bayi Ref
				int bayiRef = Integer.parseInt(s_deals
						.getPropertyAsString("BayiRef"));
				//Arka Plan
				byte[] arkaPlan = Base64.decode(s_deals.getPropertyAsString("ArkaPlan"));
				//Logo
				byte[] logo = Base64.decode(s_deals.getPropertyAsString("Logo"));
				//Urun Arka Plan
				String urunArkaPlan = s_deals.getPropertyAsString("UrunArkaPlan");
				// ArkaPlan and Logo arrive as Base64 text and are stored as decoded bytes, while
				// UrunArkaPlan is kept as text.
				que.KullaniciEkle(kullaniciId, kullaniciAdi, sifre, firmaRef, bayiRef, arkaPlan, logo, urunArkaPlan);
				Variables.KullaniciKontrol = true;
			} else {
				//Kullanici adi veya sifre hatali durumu
				Variables.KullaniciKontrol = false;
			}
		} catch (Exception e) {
			// Any failure, including a missing answer rethrown by WebServiceOptions, counts as a
			// failed login.
			Variables.KullaniciKontrol = false;
			result = "KullaniciBilgileriWebService() Hata" + e.getMessage();
		}
	}

	/**
	 * Reports a category click by sending the category ref, date, time and click count. Only after
	 * an answer arrives is the local analytics row pKategoriAnalizRef updated and the pending
	 * count reset to -1. pKategoriAnalizRef itself is not sent.
	 */
	public static void KategoriAnalizWebService(int pKategoriAnalizRef,
			int pKategoriRef, String pTarih, String pSaat, int pClick) {
		try {
			WebServiceOptions(1, "KategoriAnalizEkle");
			request.addProperty("bayiRef", Variables.BayiRef);// Firmaya bağlı bayi referansı
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);// Kullanici adi
			request.addProperty("sifre", Variables.Sifre);//Sifre
			request.addProperty("kategoriRef", pKategoriRef);
			request.addProperty("tarih", pTarih);
			request.addProperty("saat", pSaat);
			request.addProperty("click", pClick);
			WebServiceOptions(2, "KategoriAnalizEkle");
			Queries que = new Queries(Variables.Conn);
			Variables.KategoriTiklamaMiktari = -1;
			que.KategoriAnalizDuzenle(pKategoriAnalizRef);
		} catch (Exception e) {
			result = "KategoriAnalizWebService() Hata:" + e.getMessage();
		}
	}
	/**
	 * Same flow as KategoriAnalizWebService, but for a product: a failed call leaves
	 * UrunTiklamaMiktari and the local row pUrunAnalizRef unchanged.
	 */
	public static void UrunAnalizWebService(int pUrunAnalizRef, int pUrunRef,
			String pTarih, String pSaat, int pClick) {
		try {
			WebServiceOptions(1, "UrunAnalizEkle");
			request.addProperty("urunRef", pUrunRef);
			request.addProperty("bayiRef", Variables.BayiRef);// Firmaya bağlı bayi referansı
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);// Kullanici adi
			request.addProperty("sifre", Variables.Sifre);// Sifre
			request.addProperty("tarih", pTarih);
			request.addProperty("saat", pSaat);
			request.addProperty("click", pClick);
			Queries que = new Queries(Variables.Conn);
			WebServiceOptions(2, "UrunAnalizEkle");
			Variables.UrunTiklamaMiktari = -1;
			que.UrunAnalizDuzenle(pUrunAnalizRef);
		} catch (Exception e) {
			result = "UrunAnalizWebService() Hata:" + e.getMessage();
		}
	}

	//Dil bilgileri getiriliyor
	public static void DillerWebService() {
		try {
			WebServiceOptions(1, "Diller");
			//Firma Ref
			request.addProperty("firmaRef", Variables.FirmaRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			WebServiceOptions(2, "Diller");
			Queries que = new Queries(Variables.Conn);
			//Diller
			if (root.getPropertyCount() != 0) {
				que.DilleriSil();
			}
			// Each row becomes a Diller record that carries the language's label texts. The image
			// arrives Base64-encoded in BinaryImage and is decoded to bytes before DilEkle.
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				Diller _diller = new Diller();
				//Dil Id
				_diller.DilId = Integer
						.parseInt(s_deals.getPropertyAsString("DilId"));
				//Dil
				_diller.Dil = s_deals.getPropertyAsString("Dil");
				//Byte Image
				_diller.ByteImage = Base64.decode(s_deals.getPropertyAsString("BinaryImage"));
				//Yazi Merkezi
				_diller.YaziMerkezi = s_deals.getPropertyAsString("YaziMerkezi");
				//Firma Dil Id
				_diller.FirmaDilId = Integer.parseInt(s_deals
						.getPropertyAsString("FirmaDilId"));
				//Menu
				_diller.Menu = s_deals.getPropertyAsString("Menu");
				//Geri Bildirim
				_diller.GeriBildirim = s_deals.getPropertyAsString("GeriBildirim");
				//Bilgi
				_diller.Bilgi = s_deals.getPropertyAsString("Bilgi");
				//Dil Bilgisi
				_diller.DilHakkinda = s_deals.getPropertyAsString("DilBilgisi");
				//Kategoriler
				_diller.Kategoriler = s_deals.getPropertyAsString("Kategoriler");
				//Kalori
				_diller.Kalori = s_deals.getPropertyAsString("Kalori");
				//Dakika
				_diller.Dakika = s_deals.getPropertyAsString("Dakika");
				//Ad
				_diller.Ad = s_deals.getPropertyAsString("Ad");
				//Soyad
				_diller.Soyad = s_deals.getPropertyAsString("Soyad");
				//Mail
				_diller.Mail = s_deals.getPropertyAsString("Mail");
				//Telefon
				_diller.Telefon = s_deals.getPropertyAsString("Telefon");
				//Yorum
				_diller.Yorum = s_deals.getPropertyAsString("Yorum");
				//Gonder
				_diller.Gonder = s_deals.getPropertyAsString("Gonder");
				//Urun Lezzet
				_diller.UrunLezzet = s_deals.getPropertyAsString("UrunLezzet");
				//Guler Yuz
				_diller.GulerYuz = s_deals.getPropertyAsString("GulerYuz");
				//Servis
				_diller.Servis = s_deals.getPropertyAsString("Servis");
				//Temizlik
				_diller.Temizlik = s_deals.getPropertyAsString("Temizlik");
				//Cevre duzeni
				_diller.CevreDuzeni = s_deals.getPropertyAsString("CevreDuzeni");
				que.DilEkle(_diller);
			}
		} catch (Exception e) {
			result = "DillerWebService() Hata:" + e.getMessage();
		}
	}

	//Para birimleri getiriliyor
	public static void ParaBirimleriWebService() {
		try {
			WebServiceOptions(1, "ParaBirimleri");
			//Firma Ref
			request.addProperty("firmaRef", Variables.FirmaRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			WebServiceOptions(2, "ParaBirimleri");
			Queries que = new Queries(Variables.Conn);
			//Para Birimi Silme
			if (root.getPropertyCount() != 0) {
				que.ParaBirimleriSil();
			}
			//Para Birimi Ekleme
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				Integer paraBirimId = Integer.parseInt(s_deals
						.getPropertyAsString("ParaBirimId"));
				String birim = s_deals.getPropertyAsString("Birim");
				String uluslarArasiKodu = s_deals
						.getPropertyAsString("UluslarArasiKodu");
				// Each currency row keeps its id, display unit and international code.
				que.ParaBirimEkle(paraBirimId, birim, uluslarArasiKodu);
			}
		} catch (Exception e) {
			result = "DillerWebService() Hata:" + e.getMessage();
		}
	}

	//Firsatlar getiriliyor
	public static void FirsatlarWebService() {
		try {
			WebServiceOptions(1, "Firsatlar");
			//Bayi Ref
			request.addProperty("bayiRef", Variables.BayiRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			WebServiceOptions(2, "Firsatlar");
			Queries que = new Queries(Variables.Conn);
			//Firsat Silme
			if (root.getPropertyCount() != 0) {
				que.FirsatlariSil();
			}
			//Firsat Ekleme
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				Integer firsatId = Integer.parseInt(s_deals
						.getPropertyAsString("FirsatId"));
				String baslangicSaati = s_deals
						.getPropertyAsString("BaslangicSaati");
				String bitisSaati = s_deals.getPropertyAsString("BitisSaati");
				String firsatBaslik = s_deals
						.getPropertyAsString("FirsatBaslik");
				String firsatIcerik = s_deals
						.getPropertyAsString("FirsatIcerik");
				// BinaryImage is Base64 text decoded to the offer's image bytes. AktifDurum and
				// LisansMiktari must be integer strings, or parsing throws and stops the load.
				byte[] binaryImage = Base64.decode(s_deals.getPropertyAsString("BinaryImage"));
				Integer aktifDurum = Integer.parseInt(s_deals
						.getPropertyAsString("AktifDurum"));
				Integer lisansMiktari = Integer.parseInt(s_deals
						.getPropertyAsString("LisansMiktari"));
				que.FirsatlariEkle(firsatId, baslangicSaati, bitisSaati,
						firsatBaslik, firsatIcerik, binaryImage, aktifDurum,
						lisansMiktari);
			}
		} catch (Exception e) {
			result = "KategoriWebService() Hata:" + e.getMessage();
		}
	}

	//Kategorileri getiriyoruz
	public static void KategoriWebService() {
		try {
			WebServiceOptions(1, "Kategoriler");
			//Bayi Ref
			request.addProperty("bayiRef", Variables.BayiRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			WebServiceOptions(2, "Kategoriler");
			Queries que = new Queries(Variables.Conn);
			//Kategori Silme
			if (root.getPropertyCount() != 0) {
				que.KategorileriSil();
			}
			//Kategori Ekleme
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				// The category name is read from the key "Kategori", and its image is decoded from
				// Base64.
				Kategoriler categories = new Kategoriler();
				//Kategori Id
				categories.kategoriId = Integer.parseInt(s_deals
						.getPropertyAsString("KategoriId"));
				//Kategori Adi
				categories.kategoriAdi = s_deals.getPropertyAsString("Kategori");
				//Byte Image
				categories.ByteImage = Base64.decode(s_deals
						.getPropertyAsString("BinaryImage"));
				//Firma Dil Ref
				categories.FirmaDilRef = Integer.parseInt(s_deals
						.getPropertyAsString("FirmaDilRef"));
				que.KategoriEkle(categories);
			}
		} catch (Exception e) {
			result = "KategoriWebService() Hata:" + e.getMessage();
		}
	}

	//Urunleri getiriyoruz
	public static void UrunlerWebService() {
		try {
			WebServiceOptions(1, "Urunler");
			//Kategori Ref
			request.addProperty("kategoriRef", Variables.CatRef);
			//Bayi Ref
			request.addProperty("bayiRef", Variables.BayiRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			// Products are requested for the category in Variables.CatRef, so that value must be
			// set before this call.
			Queries que = new Queries(Variables.Conn);
			WebServiceOptions(2, "Urunler");
			// Rows are appended without clearing the product table first, unlike the other table
			// loaders in this class.
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				Urunler _products = new Urunler();
				//Urun Id
				_products.UrunId = Integer.parseInt(s_deals
						.getPropertyAsString("UrunId"));
				//Urun Adi
				_products.Urun = s_deals.getPropertyAsString("Urun");
				//Byte Image
				_products.ByteImage = Base64.decode(s_deals.getPropertyAsString("BinaryImage"));
				//Kalori
				_products.Kalori = Integer.parseInt(s_deals
						.getPropertyAsString("Kalori"));
				//Siparis Suresi
				_products.SiparisSuresi = Integer.parseInt(s_deals
						.getPropertyAsString("SiparisSuresi"));
				//Fiyat
				_products.Fiyat = Double.parseDouble(s_deals
						.getPropertyAsString("Fiyat"));
				//Aciklama
				_products.Aciklama = s_deals.getPropertyAsString("Aciklama");
				//Firma Dil Ref
				_products.FirmaDilRef = Integer.parseInt(s_deals
						.getPropertyAsString("FirmaDilRef"));
				// Fiyat above is parsed with Double.parseDouble, which needs a dot as the decimal
				// separator, as in "12.50".
				_products.ParaBirimRef = Integer.parseInt(s_deals
						.getPropertyAsString("ParaBirimRef"));
				que.UrunEkle(_products);
			}
		} catch (Exception e) {
			result = "UrunlerWebService() Hata" + e.getMessage();
		}
	}

	//Firmanin lisansli cihaz miktarini aliyoruz
	public static void LisansGetirWebService() {
		try {
			WebServiceOptions(1, "LisansGetir");
			//Firma Ref
			request.addProperty("firmaRef", Variables.FirmaRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			WebServiceOptions(2, "LisansGetir");
			// Each row overwrites LisansliCihazMiktari, so with several rows the last one wins.
			// LisansDurum becomes true only when at least one row arrives, and it is never set to
			// false here.
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				//Cihaz Miktari
				Variables.LisansliCihazMiktari = Integer.parseInt(s_deals
						.getPropertyAsString("CihazMiktari"));
				Variables.LisansDurum = true;
			}
		} catch (Exception e) {
			// The error text here is a fixed message without the exception's details.
			result = "Baglant\u0131 Hatas\u0131";
		}
	}

	//Icerik listesini aliyoruz
	public static void IceriklerWebService() {
		try {
			WebServiceOptions(1, "Icerikler");
			//Bayi Ref
			request.addProperty("bayiRef", Variables.BayiRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", Variables.KullaniciAdi);
			//Sifre
			request.addProperty("sifre", Variables.Sifre);
			Queries que = new Queries(Variables.Conn);
			WebServiceOptions(2, "Icerikler");
			if (root.getPropertyCount() != 0) {
				que.IcerikSil();
			}
			// The category id is read from the lower-case key "kategoriId", which must match the
			// service's field name exactly.
			for (int i = 0; i < root.getPropertyCount(); i++) {
				SoapObject s_deals = (SoapObject) root.getProperty(i);
				Contents _contents = new Contents();
				//Icerik Id
				_contents.IcerikId = Integer.parseInt(s_deals
						.getPropertyAsString("IcerikId"));
				//Urun Id
				_contents.UrunId = Integer.parseInt(s_deals
						.getPropertyAsString("UrunId"));
				//Kategori Id
				_contents.KategoriId = Integer.parseInt(s_deals
						.getPropertyAsString("kategoriId"));
				que.IcerikEkle(_contents);
			}
		} catch (Exception e) {
			result = "IceriklerWebService() Hata:" + e.getMessage();
		}
	}

	//Musteri ekliyoruz
	public static void MusteriEkleWebService(int firmaRef, String kullaniciAdi,
			String sifre, String ad, String soyad, String mail, String tel) {
		try {
			WebServiceOptions(1, "MusteriEkle");
			//Firma Ref
			request.addProperty("firmaRef", firmaRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", kullaniciAdi);
			//Sifre
			request.addProperty("sifre", sifre);
			//Ad
			request.addProperty("ad", ad);
			//Soyad
			request.addProperty("soyad", soyad);
			//Mail
			request.addProperty("mail", mail);
			//Telefon
			request.addProperty("tel", tel);
			// Only the send matters: the answer is not read, so callers learn of a failure only
			// through result.
			WebServiceOptions(2, "MusteriEkle");
		} catch (Exception e) {
			result = "MusteriEkleWebService() Hata:" + e.getMessage();
		}
	}

	//GERI BILDIRIM
	public static void GeriBildirimWebService(int firmaRef, int bayiRef,
			String kullaniciAdi, String sifre, String mail, String yorum,
			int urunLezzet, int gulerYuz, int servis, int temizlik,
			int cevreDuzeni) {
		try {
			//Ekleme Yapilan Method adi
			WebServiceOptions(1, "GeriBildirimEkle");
			//Firma Ref
			request.addProperty("firmaRef", firmaRef);
			//Bayi Ref
			request.addProperty("bayiRef", bayiRef);
			//Kullanici Adi
			request.addProperty("kullaniciAdi", kullaniciAdi);
			//Sifre
			request.addProperty("sifre", sifre);
			//Mail
			request.addProperty("mail", mail);
			//Yorum
			request.addProperty("yorum", yorum);
			//Urun Lezzet
			request.addProperty("urunLezzet", urunLezzet);
			//Guler yuz
			request.addProperty("gulerYuz", gulerYuz);
			//Servis
			request.addProperty("servis", servis);
			//Temizlik
			request.addProperty("temizlik", temizlik);
			//Cevre Duzeni
			request.addProperty("cevreDuzeni", cevreDuzeni);
			// As in MusteriEkleWebService, the reply is ignored and a failure shows only in
			// result.
			WebServiceOptions(2, "GeriBildirimEkle");
		} catch (Exception e) {
			result = "GeriBildirimWebService() Hata:" + e.getMessage();
		}
	}

	//Internet baglantisi saglanmis mi kontrolu yapiliyor
	public static boolean isOnline(Activity activity) {
		ConnectivityManager conMgr = (ConnectivityManager) activity
				.getSystemService(Activity.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo() returns null when there is no default network, so that check
		// comes first. The network must then be both available and connected.
		return conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected();
	}

	public static void AlertMessage(String pMsg, Activity pActivity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(pActivity);
		// The OK handler does nothing itself; a positive button closes an AlertDialog by default.
		builder.setMessage(pMsg).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						return;
					}
				});
		AlertDialog alert = builder.create();
		// show() has to run on pActivity's UI thread.
		alert.show();
	}
}
