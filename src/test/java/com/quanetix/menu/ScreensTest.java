/*
 * Fills the app's database through Queries with a fixed two-language menu, then drives the
 * launcher, welcome, category, product and detail screens with Robolectric and checks what each
 * shows. In the start helpers, storeMenu writes its rows after launch() has created the
 * SplashScreen but before show() lets the splash's posted work run, so the splash finds a stored
 * user and goes on to WelcomeActivity. openStoredMenu and openCategories chain these steps, and
 * ClickCountTest reuses them. Tests about offers or a missing licence change what is stored before
 * the same start.
 */
package com.quanetix.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens over a menu already stored, as a sign-in and a download leave it. */
public class ScreensTest extends MenuTestBase {

	/** The user, two languages, their categories and products, and this device's licence. */
	static void storeMenu(boolean licensed) {
		storeUser();
		Queries que = que();
		// Currency 1 is what every urun row points to through ParaBirimRef, and "TL" is the suffix
		// the price labels show, as in "45.50 TL".
		que.ParaBirimEkle(1, "TL", "TRY");
		// FirmaDilId 11 and 12 tie each language to its categories through FirmaDilRef. The
		// screens open with the first language, so Çorbalar and Tatlılar show by default and Soups
		// only after English is chosen.
		que.DilEkle(dil(1, "Türkçe", 11, "Menü", "Kategoriler", "kalori", "dakika"));
		que.DilEkle(dil(2, "English", 12, "Menu", "Categories", "kcal", "min"));
		kategori(que, 101, "Çorbalar", 11);
		kategori(que, 102, "Tatlılar", 11);
		kategori(que, 201, "Soups", 12);
		urun(que, 1, 1001, 101, "Mercimek Çorbası", 45.5, 180, 10, "Kırmızı mercimek ve tereyağı.");
		// Zero calories and time and the text "anyType{}" are what product 1002 carries. That text
		// is what the SoapObject stub's toString gives for an empty answer element: the name, then
		// "{" and "}" with no properties between.
		urun(que, 2, 1002, 101, "Ayran Aşı", 32.25, 0, 0, "anyType{}");
		urun(que, 3, 2001, 201, "Lentil Soup", 45.5, 180, 10, "Red lentils and butter.");
		// Without this Cihazlar row, the welcome screen's menu button shows the licence alert
		// instead of opening categories.
		if (licensed) {
			licence();
		}
	}

	static Diller dil(int id, String name, int firmaDilId, String menu, String kategoriler,
			String kalori, String dakika) {
		Diller dil = new Diller();
		dil.DilId = id;
		dil.Dil = name;
		dil.ByteImage = png(0xFF1565C0);
		dil.FirmaDilId = firmaDilId;
		dil.Menu = menu;
		dil.Kategoriler = kategoriler;
		dil.Kalori = kalori;
		dil.Dakika = dakika;
		return dil;
	}

	/**
	 * A category lists under a language only when its FirmaDilRef equals that language's
	 * FirmaDilId.
	 */
	static void kategori(Queries que, int id, String name, int firmaDilRef) {
		Kategoriler kategori = new Kategoriler(id, name, null);
		kategori.ByteImage = png(0xFFFF8A65);
		kategori.FirmaDilRef = firmaDilRef;
		que.KategoriEkle(kategori);
	}

	/**
	 * Stores a product plus the Contents row that places it in a category. icerikId numbers that
	 * link; id becomes UrunId, the reference that click rows use, such as 1001.
	 */
	static void urun(Queries que, int icerikId, int id, int kategoriId, String name, double fiyat,
			int kalori, int sure, String aciklama) {
		Urunler urun = new Urunler();
		urun.UrunId = id;
		urun.Urun = name;
		urun.ByteImage = png(0xFFFFA726);
		urun.Kalori = kalori;
		urun.SiparisSuresi = sure;
		urun.Fiyat = fiyat;
		urun.Aciklama = aciklama;
		urun.ParaBirimRef = 1;
		que.UrunEkle(urun);
		// The Contents row ties UrunId to KategoriId, which is how the product grid of a category
		// finds its items.
		Contents icerik = new Contents();
		icerik.IcerikId = icerikId;
		icerik.UrunId = id;
		icerik.KategoriId = kategoriId;
		que.IcerikEkle(icerik);
	}

	/** A start with a stored user loads the stored menu straight away and opens the welcome screen. */
	static WelcomeActivity openStoredMenu(boolean licensed) {
		// The controller is created before storeMenu so that the rows exist by the time show()
		// lets the splash's posted work read them.
		ActivityController<SplashScreen> splash = launch();
		storeMenu(licensed);
		return next(show(splash), WelcomeActivity.class);
	}

	/**
	 * Goes through the menu button with a licence stored and lands on the first language's
	 * categories.
	 */
	static MainActivity openCategories() {
		WelcomeActivity welcome = openStoredMenu(true);
		click(welcome, R.id.MenuImgBtn);
		return next(welcome, MainActivity.class);
	}

	@Test
	public void launcherShowsLoginFormThatNeedsBothFieldsAndNetwork() {
		SplashScreen splash = show(launch());
		assertEquals(View.VISIBLE, splash.findViewById(R.id.lin_lay2).getVisibility());
		((EditText) splash.findViewById(R.id.user_edit)).setText("masa1");
		// Only the user field is filled at this point, so the both-fields check fails and a toast
		// shows.
		click(splash, R.id.giris_button);
		assertEquals("Zorunlu Alanları Doldurunuz!", ShadowToast.getTextOfLatestToast());

		((EditText) splash.findViewById(R.id.pass_edit)).setText("menu2026");
		// A null active network makes the app see no connection even though both fields are now
		// filled.
		shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		click(splash, R.id.giris_button);
		assertEquals("İnternet Bağlantınızı Kontrol Ediniz!",
				alertMessage());
		// No next activity shows that the sign-in stopped at the alert.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void menuButtonOpensStoredMenuWithFirstLanguageAndBatteryBands() {
		ActivityController<SplashScreen> controller = launch();
		storeMenu(true);
		Variables.LoginAgain = true; // the form shows for a stored user, as after the battery taps
		SplashScreen splash = show(controller);
		click(splash, R.id.menu_button);
		WelcomeActivity welcome = next(splash, WelcomeActivity.class);
		assertEquals("Menü", text(welcome, R.id.txtMenu));

		// Each pair is a battery level and the drawable expected for it. The sampled levels run
		// from 10 to 100, one per image.
		int[][] bands = { { 10, R.drawable.pilzayif }, { 25, R.drawable.pilaz }, { 50, R.drawable.pilorta },
				{ 75, R.drawable.piliyi }, { 100, R.drawable.pilfull } };
		ImageView battery = (ImageView) welcome.findViewById(R.id.batteryImage);
		for (int[] band : bands) {
			// Only EXTRA_LEVEL is sent. The label shows the level after a percent sign, e.g. 25
			// gives "%25".
			welcome.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
					.putExtra(BatteryManager.EXTRA_LEVEL, band[0]));
			idle();
			assertEquals("%" + band[0], text(welcome, R.id.txtBattery));
			assertEquals(band[1], shadowOf(battery.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void infoIconsOpenTheInfoDialog() {
		WelcomeActivity welcome = openStoredMenu(true);
		// Each icon must raise a dialog. It is dismissed so that the next click's dialog becomes
		// the latest one.
		for (int icon : new int[] { R.id.imgInfo, R.id.innoIcon }) {
			click(welcome, icon);
			Dialog info = ShadowDialog.getLatestDialog();
			assertTrue(info.isShowing());
			info.dismiss();
		}
	}

	@Test
	public void languageChoiceChangesLabelsAndCategories() {
		WelcomeActivity welcome = openStoredMenu(true);
		click(welcome, R.id.imgBtnLanguages);
		GridView languages = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.dgvDiller);
		assertEquals(2, languages.getAdapter().getCount());
		assertEquals("Türkçe", rowText(languages, 0, R.id.txtFlag));
		assertEquals("English", rowText(languages, 1, R.id.txtFlag));
		// Tapping English relabels the welcome screen at once. The category screen then lists only
		// Soups, the one category with FirmaDilRef 12.
		tapItem(languages, 1);
		assertEquals("Menu", text(welcome, R.id.txtMenu));

		click(welcome, R.id.MenuImgBtn);
		MainActivity main = next(welcome, MainActivity.class);
		assertEquals("Categories", text(main, R.id.txtKategoriBaslik));
		GridView categories = (GridView) main.findViewById(R.id.dgvKategori);
		assertEquals(1, categories.getAdapter().getCount());
		assertEquals("Soups", rowText(categories, 0, R.id.txtKategoriAdi));
	}

	@Test
	public void categoryOpensProductsAndProductItsDetails() {
		MainActivity main = openCategories();
		GridView categories = (GridView) main.findViewById(R.id.dgvKategori);
		// There are two rows because only Çorbalar and Tatlılar share the first language's
		// FirmaDilRef 11.
		assertEquals(2, categories.getAdapter().getCount());
		tapItem(categories, 0);
		IcerikActivity products = next(main, IcerikActivity.class);
		assertEquals("Çorbalar", text(products, R.id.txtKategoriAdi));
		GridView productGrid = (GridView) products.findViewById(R.id.dgvIcerik);
		assertEquals(2, productGrid.getAdapter().getCount());
		assertEquals("Mercimek Çorbası", rowText(productGrid, 0, R.id.icerikAdi));
		// The price shows with two decimals and the currency's short name: 45.5 becomes "45.50
		// TL", while 32.25 stays "32.25 TL".
		assertEquals("45.50 TL", rowText(productGrid, 0, R.id.icerikFiyati));
		assertEquals("32.25 TL", rowText(productGrid, 1, R.id.icerikFiyati));

		tapItem(productGrid, 0);
		AyrintilarActivity details = next(products, AyrintilarActivity.class);
		assertEquals("Mercimek Çorbası", text(details, R.id.txtUrun));
		assertEquals("45.50 TL", text(details, R.id.txtFiyat));
		assertEquals("180 kalori", text(details, R.id.txtKalori));
		assertEquals("10 dakika", text(details, R.id.txtSure));
		TextView description = (TextView) details.findViewById(R.id.txtAciklama);
		// The description stays hidden until the product image is tapped.
		assertEquals(View.INVISIBLE, description.getVisibility());
		click(details, R.id.icerikGorsel);
		assertEquals(View.VISIBLE, description.getVisibility());
		assertEquals("Kırmızı mercimek ve tereyağı.", description.getText().toString());

		// The side grid switches product; one sent without a description shows its name instead.
		tapItem((GridView) details.findViewById(R.id.dgvIcerik), 1);
		assertEquals("Ayran Aşı", text(details, R.id.txtUrun));
		assertEquals("32.25 TL", text(details, R.id.txtFiyat));
		// Zero calories and zero time show as "-" rather than as a number with its unit.
		assertEquals("-", text(details, R.id.txtKalori));
		assertEquals("-", text(details, R.id.txtSure));
		assertEquals(View.INVISIBLE, description.getVisibility());
		click(details, R.id.icerikGorsel);
		assertEquals("Ayran Aşı", description.getText().toString());
	}

	@Test
	public void databaseUpgradeRecreatesEmptyTables() {
		storeMenu(true);
		Queries que = que();
		// onUpgrade is called directly from 1 to 2. Afterwards Urunler is empty, and the recreated
		// tables still accept rows, as the single Kullanicilar row shows.
		que.onUpgrade(que.getWritableDatabase(), 1, 2);
		assertEquals(0, rows("Urunler"));
		storeUser();
		assertEquals(1, rows("Kullanicilar"));
	}

	@Test
	public void activeOfferShowsBeforeTheMenu() {
		ActivityController<SplashScreen> splash = launch();
		// The offer runs from 00:00:00 to 23:59:59, so it is active whatever time the test runs.
		que().FirsatlariEkle(1, "00:00:00", "23:59:59", "Öğle Menüsü", "Çorba ve tatlı 110 TL",
				png(0xFFFFD54F), 1, 1);
		storeMenu(true);
		WelcomeActivity welcome = next(show(splash), WelcomeActivity.class);
		click(welcome, R.id.MenuImgBtn);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("Öğle Menüsü", ((TextView) offer.findViewById(R.id.txtFirsatBaslik)).getText().toString());
		assertEquals("Çorba ve tatlı 110 TL", ((TextView) offer.findViewById(R.id.txtFirsatIcerik)).getText().toString());
		// The category screen waits behind the offer dialog until its btnMenu is pressed.
		assertNull(shadowOf(welcome).getNextStartedActivity());
		offer.findViewById(R.id.btnMenu).performClick();
		idle();
		next(welcome, MainActivity.class);
	}

	@Test
	public void offerOutsideItsHoursLeavesTheMenuButtonAlone() {
		ActivityController<SplashScreen> splash = launch();
		// Start and end are both 00:00:00, so the offer counts as outside its hours and the menu
		// button opens MainActivity with no dialog in between.
		que().FirsatlariEkle(1, "00:00:00", "00:00:00", "Gece", "Yok", png(0xFFFFD54F), 1, 1);
		storeMenu(true);
		WelcomeActivity welcome = next(show(splash), WelcomeActivity.class);
		click(welcome, R.id.MenuImgBtn);
		next(welcome, MainActivity.class);
	}

	@Test
	public void menuButtonOfUnlicensedDeviceShowsLicenceAlert() {
		// The stored menu lacks the Cihazlar row, so the menu button gives the licence alert and
		// starts nothing.
		WelcomeActivity welcome = openStoredMenu(false);
		click(welcome, R.id.MenuImgBtn);
		assertEquals("Bu Cihazın Lisansı Yoktur. Lütfen Yetkiliniz İle Görüşünüz!",
				alertMessage());
		assertNull(shadowOf(welcome).getNextStartedActivity());
	}
}
