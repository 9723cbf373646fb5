/*
 * Runs the welcome screen of the menu tablet. onCreate binds the views, then AppSettings applies
 * the shared background and logo bitmaps, derives the device id into Variables.SeriNo and
 * registers a battery receiver that onDestroy unregisters. The menu button compares the current
 * time with each deal's window: on a match it opens the deal dialog, otherwise it checks the
 * device license through que and starts MainActivity. The language dialog rewrites the shared
 * language refs and relabels the screen. The feedback dialog copies its form into Variables for
 * GeriBildirimAsyncTasc, and when online AnalizAsyncTasc uploads the stored click records.
 */
package com.quanetix.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * The NewApi suppression covers calls such as View.setBackground in AppSettings, which exist only
 * from API 16.
 */
@SuppressLint("NewApi")
public class WelcomeActivity extends Activity {
	ImageView MenuImgBtn;
	TextView txtMarka;
	TextView txtInteraktif;
	ImageView imgGeriBildirim;
	TextView txtGeriBildirim;
	TextView txtBilgi;
	TextView txtMenu;
	TextView txtDil;
	ImageView imgInfo;
	ImageView imgbattery;
	ImageView innoIcon;
	ImageView imgCafeLogo;
	ImageView imgBtnLanguages;

	GridView dgvDiller;

	/**
	 * Index of the deal whose time window matched in the menu button's loop; Firsatlar reads it,
	 * and when several windows match the last one in the list wins.
	 */
	int firsatLocation = 0;

	SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aaa");

	Calendar takvim = Calendar.getInstance();

	final Context context = this;
	public final Activity _activity = this;
	/**
	 * Built with this activity, so the same instance serves the license checks on the UI thread
	 * and the analysis queries inside AnalizAsyncTasc.
	 */
	public Queries que = new Queries(this);
	Variables varb = new Variables();
	public String result = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		MenuImgBtn = (ImageView) findViewById(R.id.MenuImgBtn);
		txtMarka = (TextView) findViewById(R.id.txtMarka);
		txtInteraktif = (TextView) findViewById(R.id.txtInteraktif);
		txtGeriBildirim = (TextView) findViewById(R.id.txtGeriBilgirim);
		txtBilgi = (TextView) findViewById(R.id.txtBilgi);
		txtMenu = (TextView) findViewById(R.id.txtMenu);
		txtDil = (TextView) findViewById(R.id.txtDil);
		imgGeriBildirim = (ImageView) findViewById(R.id.imgGeriBildirim);
		imgbattery = (ImageView) findViewById(R.id.batteryImage);
		imgInfo = (ImageView) findViewById(R.id.imgInfo);
		innoIcon = (ImageView) findViewById(R.id.innoIcon);
		imgCafeLogo = (ImageView) findViewById(R.id.cafe_logo);
		imgBtnLanguages = (ImageView) findViewById(R.id.imgBtnLanguages);

		// Stores this activity as the shared context before AppSettings and any task run.
		Variables.Conn = context;
		// Must run before any license check, because it is where Variables.SeriNo gets its value.
		AppSettings();
		// Labels come from the first language; nothing changes while DillerList is empty.
		SetMenuText(0);
		if (Methods.isOnline(_activity)) {
			// Uploads the stored analysis only when the device is online and loginControl is
			// false.
			if (Variables.loginControl == false) {
				new AnalizAsyncTasc().execute();
			}
		
		}

		imgBtnLanguages.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				DilSec();

			}
		});

		// Four taps on the battery icon return to the login screen
		imgbattery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The counter is static, so taps add up across re-creations of this activity; an
				// opening of the menu in between resets it, e.g. three taps, menu, one tap leaves
				// it at 1.
				Variables.loginCounter++;

				if (Variables.loginCounter >= 4) {
					Variables.loginCounter = 0;
					// Set just before SplashScreen starts; this is the only place in this activity
					// that raises it.
					Variables.LoginAgain = true;
					Intent con = new Intent(WelcomeActivity.this,
							SplashScreen.class);
					WelcomeActivity.this.startActivity(con);
				}
			}
		});

		imgInfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Dialog dialog = new Dialog(context);
				dialog.setTitle("Acme Bilişim");
				dialog.setContentView(R.layout.activity_info);
				dialog.show();
			}
		});

		innoIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Dialog dialog = new Dialog(context);
				dialog.setTitle("Acme Bilişim");
				dialog.setContentView(R.layout.activity_info);
				dialog.show();
			}
		});

		MenuImgBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// With no deals loaded, the click goes straight to the license check in the else
				// branch.
				if (Variables.firsatlarList.size() != 0) {
					Boolean firsatDurum = false;

					// Formatting now with the same HH:mm:ss pattern as the deal times puts all
					// three parsed dates on the same base day, so comparing getTime compares only
					// the time of day: with a window of 11:00:00 to 14:00:00, 12:30:00 matches.
					// Both bounds are strict, so 11:00:00 itself does not, and a window whose end
					// is earlier than its start (22:00:00 to 02:00:00) never matches.
					String s1 = (String) DateFormat.format("HH:mm:ss", Calendar
							.getInstance().getTime());

					for (int i = 0; i < Variables.firsatlarList.size(); i++) {

						SimpleDateFormat formatter = new SimpleDateFormat(
								"HH:mm:ss");
						try {
							Date startTime = formatter
									.parse(Variables.firsatlarList.get(i)
											.getBaslangicSaati());
							Date endTime = formatter.parse(Variables.firsatlarList
									.get(i).getBitisSaati());
							Date currentTime = formatter.parse(s1);
							if (currentTime.getTime() > startTime.getTime()
									&& currentTime.getTime() < endTime
											.getTime()) {
								firsatDurum = true;
								firsatLocation = i;
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}

					}
					// The deal dialog has its own button that runs the same license check, so a
					// matching deal only puts a step before the menu.
					if (firsatDurum == true)
						Firsatlar();
					else {
						Variables.loginCounter = 0;

						// Runs on the UI thread: true opens MainActivity, false leaves the user
						// here with an alert.
						if (que.CihazLisansGetir(Variables.SeriNo) == true) {
							Intent con = new Intent(WelcomeActivity.this,
									MainActivity.class);
							WelcomeActivity.this.startActivity(con);
						} else {
							Methods.AlertMessage(
									"Bu Cihazın Lisansı Yoktur. Lütfen Yetkiliniz İle Görüşünüz!",
									_activity);
						}
					}
				} else {
					Variables.loginCounter = 0;
					if (que.CihazLisansGetir(Variables.SeriNo) == true) {
						Intent con = new Intent(WelcomeActivity.this,
								MainActivity.class);
						WelcomeActivity.this.startActivity(con);
					} else {
						Methods.AlertMessage(
								"Bu Cihazın Lisansı Yoktur. Lütfen Yetkiliniz İle Görüşünüz!",
								_activity);
					}
				}
			}
		});

		imgGeriBildirim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GeriBildirim();

			}
		});
	}

	/**
	 * Left empty so the back button does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Expects Variables.ArkaPlan and Variables.Logo to be loaded before this activity starts, and
	 * the layout views to be bound already.
	 */
	public void AppSettings() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.welcome);

		Variables.CafeBack = new BitmapDrawable(getResources(),
				Variables.ArkaPlan);
		rl.setBackground(Variables.CafeBack);

		Variables.CafeLogo = new BitmapDrawable(getResources(), Variables.Logo);
		imgCafeLogo.setImageDrawable(Variables.CafeLogo);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");

		txtMarka.setTypeface(font);
		txtInteraktif.setTypeface(font);
		txtGeriBildirim.setTypeface(font);
		txtBilgi.setTypeface(font);
		txtMenu.setTypeface(font);
		txtDil.setTypeface(font);

		final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null id into the text "null", so the hashCode calls below
		// always have a string to work on.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = ""
				+ android.provider.Settings.Secure.getString(
						getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);

		// Device id built from android id, device id and SIM serial
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		// Only the catch path sets the fallback maker and model text; SeriNo keeps the UUID either
		// way.
		try {
			Variables.SeriNo = deviceUuid.toString();
			Variables.Cihaz = android.os.Build.MANUFACTURER;
			Variables.Model = android.os.Build.MODEL;
		} catch (Exception e) {
			Variables.Cihaz = "Bilinmiyor";
			Variables.Model = "Bilinmiyor";
		}

		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
		// at once and the label is filled without waiting for a change.
		IntentFilter filter = new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(getBattery, filter);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in AppSettings; the receiver would otherwise
		// outlive the activity.
		unregisterReceiver(getBattery);
		super.onDestroy();
	}

	BroadcastReceiver getBattery = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// EXTRA_LEVEL is taken as a percent, and -1 stands in when it is absent. The bands
			// pick the icon: -1 or 8 gives pilzayif, 20 gives pilaz, 40 pilorta, 60 piliyi and 90
			// pilfull. A value above 100 leaves the icon unchanged.
			int pilSeviye = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			TextView txtBattery = (TextView) findViewById(R.id.txtBattery);
			ImageView batteryImage = (ImageView) findViewById(R.id.batteryImage);

			txtBattery.setText("%" + pilSeviye);

			if (pilSeviye <= 10) {
				batteryImage.setImageDrawable(getResources().getDrawable(
						R.drawable.pilzayif));
			} else if (pilSeviye > 10 && pilSeviye <= 25) {
				batteryImage.setImageDrawable(getResources().getDrawable(
						R.drawable.pilaz));
			} else if (pilSeviye > 25 && pilSeviye <= 50) {
				batteryImage.setImageDrawable(getResources().getDrawable(
						R.drawable.pilorta));
			} else if (pilSeviye > 50 && pilSeviye <= 75) {
				batteryImage.setImageDrawable(getResources().getDrawable(
						R.drawable.piliyi));
			} else if (pilSeviye > 75 && pilSeviye <= 100) {
				batteryImage.setImageDrawable(getResources().getDrawable(
						R.drawable.pilfull));
			}

		}
	};

	/**
	 * Needs a non-empty DillerList and a valid firsatLocation, since both are read with get. The
	 * dialog is cancelled only when the license check passes; on failure it stays open behind the
	 * alert.
	 */
	public void Firsatlar() {

		final Dialog firsatDialog = new Dialog(context);
		firsatDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		firsatDialog.setContentView(R.layout.custom_opportunity);
		ImageView imgFirsatGorsel = (ImageView) firsatDialog
				.findViewById(R.id.imgFirsatGorsel);
		TextView txtFirsatBaslik = (TextView) firsatDialog
				.findViewById(R.id.txtFirsatBaslik);
		TextView txtFirsatIcerik = (TextView) firsatDialog
				.findViewById(R.id.txtFirsatIcerik);
		Button btnMenu = (Button) firsatDialog.findViewById(R.id.btnMenu);
		btnMenu.setText(Variables.DillerList.get(Variables.LangPosition)
				.getMenu());

		txtFirsatBaslik.setText(Variables.firsatlarList.get(firsatLocation)
				.getFirsatBaslik());
		txtFirsatIcerik.setText(Variables.firsatlarList.get(firsatLocation)
				.getFirsatIcerik());
		imgFirsatGorsel.setImageBitmap(Variables.firsatlarList
				.get(firsatLocation).getGorsel());

		btnMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Variables.loginCounter = 0;
				if (que.CihazLisansGetir(Variables.SeriNo) == true) {
					firsatDialog.cancel();
					Intent con = new Intent(WelcomeActivity.this,
							MainActivity.class);
					WelcomeActivity.this.startActivity(con);
				} else {
					Methods.AlertMessage(
							"Bu Cihazın Lisansı Yoktur. Lütfen Yetkiliniz İle Görüşünüz!",
							_activity);
				}
			}
		});

		firsatDialog.show();
	}

	/**
	 * A tap on a language stores its position and both refs in Variables for the rest of the app,
	 * then relabels this screen and closes the dialog.
	 */
	public void DilSec() {

		final Dialog dillerDialog = new Dialog(context);
		dillerDialog.setTitle("Dil Seçiniz");
		dillerDialog.setContentView(R.layout.diller);
		dgvDiller = (GridView) dillerDialog.findViewById(R.id.dgvDiller);
		DillerAdapter da = new DillerAdapter(this, Variables.DillerList);
		dgvDiller.setAdapter(da);
		dgvDiller.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Variables.LangPosition = position;
				Variables.DilRef = Variables.DillerList.get(position)
						.getDilId();
				Variables.FirmaDilRef = Variables.DillerList.get(position)
						.getFirmaDilId();
				SetMenuText(position);
				dillerDialog.cancel();
			}
		});
		dillerDialog.show();

	}

	/**
	 * pPosition must be a valid index into DillerList; the size check covers only an empty list.
	 */
	public void SetMenuText(int pPosition) {
		if (Variables.DillerList.size() != 0) {
			txtMenu.setText(Variables.DillerList.get(pPosition).getMenu());
			txtGeriBildirim.setText(Variables.DillerList.get(pPosition)
					.getGeriBildirim());
			txtBilgi.setText(Variables.DillerList.get(pPosition).getBilgi());
			txtDil.setText(Variables.DillerList.get(pPosition)
					.getDilHakkinda());
		}
	}

	/**
	 * Every label and the send button take their text from the language at LangPosition, and all
	 * five ratings start at 3 stars.
	 */
	public void GeriBildirim() {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle(Variables.DillerList.get(Variables.LangPosition)
				.getGeriBildirim());
		dialog.setContentView(R.layout.activity_geribildirim);
		RatingBar rbUrunLezzet = (RatingBar) dialog
				.findViewById(R.id.rbUrunLezzet);
		RatingBar rbGulerYuz = (RatingBar) dialog.findViewById(R.id.rbGulerYuz);
		RatingBar rbServis = (RatingBar) dialog.findViewById(R.id.rbServis);
		RatingBar rbTemizlik = (RatingBar) dialog.findViewById(R.id.rbTemizlik);
		RatingBar rbCevre = (RatingBar) dialog.findViewById(R.id.rbCevre);
		rbUrunLezzet.setRating((float) 3.0);
		rbGulerYuz.setRating((float) 3.0);
		rbServis.setRating((float) 3.0);
		rbTemizlik.setRating((float) 3.0);
		rbCevre.setRating((float) 3.0);

		Button btnGonder = (Button) dialog.findViewById(R.id.btnGonder);
		btnGonder.setText(Variables.DillerList.get(Variables.LangPosition)
				.getGonder());

		final EditText edtAd = (EditText) dialog.findViewById(R.id.edtAd);
		final EditText edtSoyad = (EditText) dialog.findViewById(R.id.edtSoyad);
		final EditText edtMail = (EditText) dialog.findViewById(R.id.edtMail);
		final EditText edtTel = (EditText) dialog.findViewById(R.id.edtTel);
		final EditText edtYorum = (EditText) dialog.findViewById(R.id.edtYorum);

		TextView txtUrunLezzet = (TextView) dialog
				.findViewById(R.id.txtUrunLezzet);
		TextView txtGulerYuz = (TextView) dialog.findViewById(R.id.txtGulerYuz);
		TextView txtServis = (TextView) dialog.findViewById(R.id.txtServis);
		TextView txtTemizlik = (TextView) dialog.findViewById(R.id.txtTemizlik);
		TextView txtCevre = (TextView) dialog.findViewById(R.id.txtCevre);
		TextView txtAd = (TextView) dialog.findViewById(R.id.txtAd);
		TextView txtSoyad = (TextView) dialog.findViewById(R.id.txtSoyad);
		TextView txtEmail = (TextView) dialog.findViewById(R.id.txtEmail);
		TextView txtTelefon = (TextView) dialog.findViewById(R.id.txtTelefon);
		TextView txtYorumlar = (TextView) dialog.findViewById(R.id.txtYorumlar);

		txtUrunLezzet.setText(Variables.DillerList.get(Variables.LangPosition)
				.getUrunLezzet());
		txtGulerYuz.setText(Variables.DillerList.get(Variables.LangPosition)
				.getGulerYuz());
		txtServis.setText(Variables.DillerList.get(Variables.LangPosition)
				.getServis());
		txtTemizlik.setText(Variables.DillerList.get(Variables.LangPosition)
				.getTemizlik());
		txtCevre.setText(Variables.DillerList.get(Variables.LangPosition)
				.getCevreDuzeni());
		txtAd.setText(Variables.DillerList.get(Variables.LangPosition).getAd());
		txtSoyad.setText(Variables.DillerList.get(Variables.LangPosition)
				.getSoyad());
		txtEmail.setText(Variables.DillerList.get(Variables.LangPosition)
				.getMail());
		txtTelefon.setText(Variables.DillerList.get(Variables.LangPosition)
				.getTelefon());
		txtYorumlar.setText(Variables.DillerList.get(Variables.LangPosition)
				.getYorum());

		Button dialogButton = (Button) dialog.findViewById(R.id.btnGonder);
		dialogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (Methods.isOnline(_activity)) {
						Variables.Ad = edtAd.getText().toString();
						Variables.Soyad = edtSoyad.getText().toString();
						Variables.Mail = edtMail.getText().toString();
						Variables.Telefon = edtTel.getText().toString();
						Variables.Yorum = edtYorum.getText().toString();
						// The cast truncates, so a 4.5 star rating is sent as 4.
						Variables.UrunLezzet = (int) rbUrunLezzet.getRating();
						Variables.GulerYuz = (int) rbGulerYuz.getRating();
						Variables.Servis = (int) rbServis.getRating();
						Variables.Temizlik = (int) rbTemizlik.getRating();
						Variables.CevreDuzeni = (int) rbCevre.getRating();
						// Name, surname and mail are required, while phone and comment may be
						// empty; text made only of spaces still counts as filled.
						if (!Variables.Ad.equals("")
								&& !Variables.Soyad.equals("")
								&& !Variables.Mail.equals("")) {
							// The task reads the static fields set above, not parameters, so the
							// copy must happen before execute. The form is cleared and closed at
							// once, before the send finishes.
							new GeriBildirimAsyncTasc().execute();
							edtAd.setText("");
							edtSoyad.setText("");
							edtMail.setText("");
							edtTel.setText("");
							edtYorum.setText("");
							dialog.cancel();
						} else {
							Toast.makeText(WelcomeActivity.this,
									"Zorunlu Alanları Doldurunuz!",
									Toast.LENGTH_LONG).show();
						}
					} else {
						Methods.AlertMessage(
								"İnternet Bağlantınızı Kontrol Ediniz!",
								_activity);
					}

				} catch (Exception x) {

				}
			}
		});
		dialog.show();
	}

	/**
	 * Sends the customer record first and then the feedback, both from the static fields. Results
	 * are ignored, and the progress dialog closes whatever the calls return.
	 */
	public class GeriBildirimAsyncTasc extends AsyncTask<String, String, String> {

		private ProgressDialog dialog = new ProgressDialog(WelcomeActivity.this);

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Geri Bildirim Gönderiliyor");
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			Methods.MusteriEkleWebService(Variables.FirmaRef,
					Variables.KullaniciAdi, Variables.Sifre, Variables.Ad,
					Variables.Soyad, Variables.Mail, Variables.Telefon);
			Methods.GeriBildirimWebService(Variables.FirmaRef,
					Variables.BayiRef, Variables.KullaniciAdi,
					Variables.Sifre, Variables.Mail, Variables.Yorum,
					Variables.UrunLezzet, Variables.GulerYuz,
					Variables.Servis, Variables.Temizlik,
					Variables.CevreDuzeni);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			dialog.dismiss();

		}
	}

	/**
	 * Uploads each stored category click record and then each product click record, one web
	 * service call per record; its progress dialog is never shown.
	 */
	public class AnalizAsyncTasc extends AsyncTask<String, String, String> {

		private ProgressDialog dialog = new ProgressDialog(WelcomeActivity.this);

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			int i;
			int kategoriRef;
			int click;
			int urunRef;
			int urunAnalizRef;
			int KategoriAnalizRef;
			String tarih;
			String saat;

			// The loop below walks KategoriAnalizList only after this query call, so the call must
			// come first; UrunAnalizleri plays the same part for the product loop.
			que.KategoriAnalizleri();
			for (i = 0; i < Variables.KategoriAnalizList.size(); i++) {
				kategoriRef = Variables.KategoriAnalizList.get(i)
						.getKategoriRef();
				tarih = Variables.KategoriAnalizList.get(i).getTarih();
				saat = Variables.KategoriAnalizList.get(i).getSaat();
				click = Variables.KategoriAnalizList.get(i).getClick();
				KategoriAnalizRef = Variables.KategoriAnalizList.get(i)
						.getKategoriAnalizRef();
				Methods.KategoriAnalizWebService(KategoriAnalizRef,
						kategoriRef, tarih, saat, click);
			}

			que.UrunAnalizleri();
			for (i = 0; i < Variables.UrunAnalizList.size(); i++) {
				urunRef = Variables.UrunAnalizList.get(i).getUrunRef();
				tarih = Variables.UrunAnalizList.get(i).getTarih();
				saat = Variables.UrunAnalizList.get(i).getSaat();
				click = Variables.UrunAnalizList.get(i).getClick();
				urunAnalizRef = Variables.UrunAnalizList.get(i)
						.getUrunAnalizRef();
				Methods.UrunAnalizWebService(urunAnalizRef, urunRef, tarih,
						saat, click);
			}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			dialog.dismiss();

		}
	}

	/**
	 * Calls the menu update check service once behind a progress dialog, then dismisses the
	 * dialog, ignoring any result.
	 */
	public class GuncelMenuAsyncTasc extends AsyncTask<String, String, String> {

		private ProgressDialog dialog = new ProgressDialog(WelcomeActivity.this);

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Güncelleme Kontrol Ediliyor!");
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			Methods.GuncelMenuKontrolWebService();

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			dialog.dismiss();

		}
	}

}
