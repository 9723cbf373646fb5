/*
 * Runs the sign-in, refresh, feedback and click-upload paths against a local TabletService that
 * serves an XML data file and records the requests it receives. startService starts it on port 0,
 * then points the JVM's HTTP proxy properties at the port the service reports. stopService clears
 * those properties and stops the service after every test; tests that need other data stop the
 * default service and start one on their own file. signedIn joins a stored licence with a form
 * sign-in and returns the welcome screen, from which the other paths start. Assertions read
 * Variables, table row counts and service.received, whose entries map "method" and each parameter
 * name to its value.
 */
package com.quanetix.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tabletservice.TabletService;

/** The jobs that talk to the web service, against its stand-in serving the shipped data file. */
public class ServiceTest extends MenuTestBase {
	TabletService service;

	@Before
	public void startService() throws Exception {
		// The default data file, resolved against the working directory.
		startService(new File("stubs/tablet-service.xml"));
	}

	/**
	 * The proxy properties apply to the whole JVM, so stopService must clear them or they would
	 * reach later tests.
	 */
	void startService(File data) throws Exception {
		service = new TabletService(0, data);
		// The app's fixed address reaches the stand-in through the JVM's standard proxy setting.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(service.port()));
	}

	@After
	public void stopService() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		service.stop();
	}

	/**
	 * Fills both fields and presses giris_button. The outcome is a toast, an alert or a started
	 * WelcomeActivity.
	 */
	static void signIn(SplashScreen splash, String user, String password) {
		((EditText) splash.findViewById(R.id.user_edit)).setText(user);
		((EditText) splash.findViewById(R.id.pass_edit)).setText(password);
		click(splash, R.id.giris_button);
	}

	static WelcomeActivity signedIn() {
		ActivityController<SplashScreen> controller = launch();
		// The licence row is stored before show(), so the download that follows a good sign-in
		// runs. Without it, only the user is stored.
		licence();
		SplashScreen splash = show(controller);
		signIn(splash, "masa1", "menu2026");
		return next(splash, WelcomeActivity.class);
	}

	static void type(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	/**
	 * Every language, category and product in the data file ends up in Variables in file order.
	 * Each category's FirmaDilRef matches its language's FirmaDilId, and each product's KategoriId
	 * matches its category.
	 */
	@Test
	public void signInDownloadsTheMenuAndOpensWelcome() {
		WelcomeActivity welcome = signedIn();
		assertEquals("Menü", text(welcome, R.id.txtMenu));
		assertEquals("Geri Bildirim", text(welcome, R.id.txtGeriBilgirim));
		assertEquals("masa1", Variables.KullaniciAdi);
		assertEquals(7, Variables.BayiRef);
		List<String> names = new ArrayList<String>();
		for (Diller dil : Variables.DillerList) {
			names.add(dil.getDil() + "/" + dil.getFirmaDilId());
		}
		for (Kategoriler kategori : Variables.KategoriList) {
			names.add(kategori.getKategoriAdi() + "/" + kategori.FirmaDilRef);
		}
		for (Contents urun : Variables.IcerikList) {
			// The price is a double printed as is, so 90 gives "90.0 TL", unlike the screens'
			// two-decimal "45.50 TL".
			names.add(urun.getUrun() + "/" + urun.KategoriId + "/" + urun.getUrunFiyat() + " " + urun.getParaBirimi());
		}
		assertEquals(Arrays.asList("Türkçe/11", "English/12", "Çorbalar/11", "Tatlılar/11", "Soups/12",
				"Desserts/12", "Mercimek Çorbası/101/45.5 TL", "Ezogelin Çorbası/101/40.0 TL", "Künefe/102/90.0 TL",
				"Sütlaç/102/60.0 TL", "Lentil Soup/201/45.5 TL", "Ezogelin Soup/201/40.0 TL", "Kunefe/202/90.0 TL",
				"Rice Pudding/202/60.0 TL"), names);
		assertEquals("Öğle Menüsü", Variables.firsatlarList.get(0).getFirsatBaslik());
		// Index 2 is Künefe. Its description is "anyType{}", the text an empty answer element gets
		// from the SoapObject stub.
		assertEquals("anyType{}", Variables.IcerikList.get(2).getAciklama());
	}

	@Test
	public void wrongPasswordStoresNoUser() {
		SplashScreen splash = show(launch());
		signIn(splash, "masa1", "yanlis");
		// A refused sign-in stores no Kullanicilar row and starts no screen.
		assertEquals("Kullanıcı Adı/Parola Yanlış!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows("Kullanicilar"));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void signInWithoutLicenceDownloadsNothing() {
		SplashScreen splash = show(launch());
		signIn(splash, "masa1", "menu2026");
		WelcomeActivity welcome = next(splash, WelcomeActivity.class);
		assertEquals(1, rows("Kullanicilar"));
		// Sign-in still opens the welcome screen without a licence, but these four tables stay
		// empty, so their summed count is 0.
		assertEquals(0, rows("Cihazlar") + rows("Diller") + rows("Kategoriler") + rows("Urunler"));
		click(welcome, R.id.MenuImgBtn);
		assertEquals("Bu Cihazın Lisansı Yoktur. Lütfen Yetkiliniz İle Görüşünüz!",
				alertMessage());
		assertNull(shadowOf(welcome).getNextStartedActivity());
	}

	@Test
	public void refreshDownloadsTheMenuAgain() {
		ActivityController<SplashScreen> controller = launch();
		licence();
		storeUser();
		Diller old = new Diller();
		old.Dil = "Eski";
		old.ByteImage = png(0xFF000000);
		// A language row that the service does not send. After the refresh the list holds only the
		// service's two, starting with Türkçe.
		que().DilEkle(old);
		Variables.LoginAgain = true; // the form shows for the stored user
		SplashScreen splash = show(controller);
		click(splash, R.id.refresh_button);
		next(splash, WelcomeActivity.class);
		assertEquals(2, Variables.DillerList.size());
		assertEquals("Türkçe", Variables.DillerList.get(0).getDil());
		assertEquals(8, rows("Urunler"));
	}

	@Test
	public void signInWhenTheServiceSendsNoLanguagesStillOpensWelcome() throws Exception {
		File data = File.createTempFile("tablet-service", ".xml");
		data.deleteOnExit();
		// (?s) lets .* cross line breaks, and greedy matching runs to the last </Diller>, so the
		// whole block becomes one empty element.
		Files.writeString(data.toPath(), Files.readString(Path.of("stubs/tablet-service.xml"))
				.replaceAll("(?s)<Diller>.*</Diller>", "<Diller/>"));
		// The default service is stopped before one on the edited file starts.
		service.stop();
		startService(data);
		WelcomeActivity welcome = signedIn();
		// No language is stored, yet the products still download and the menu button still shows.
		assertEquals(0, rows("Diller"));
		assertEquals(8, rows("Urunler"));
		assertEquals("masa1", Variables.KullaniciAdi);
		assertTrue(welcome.findViewById(R.id.MenuImgBtn).isShown());
	}

	@Test
	public void refreshWithTheServiceDownKeepsTheStoredUser() {
		WelcomeActivity welcome = signedIn();
		service.stop();
		// With the service stopped, four battery taps reopen the login form. The refresh then
		// fails with the wrong-credentials toast and leaves the stored user and its eight
		// products.
		for (int tap = 1; tap <= 4; tap++) {
			click(welcome, R.id.batteryImage);
		}
		SplashScreen splash = next(welcome, SplashScreen.class);
		click(splash, R.id.refresh_button);
		assertEquals("Kullanıcı Adı/Parola Yanlış!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows("Kullanicilar"));
		assertEquals(8, rows("Urunler"));
	}

	@Test
	public void feedbackNeedsMailAndReachesTheService() {
		WelcomeActivity welcome = signedIn();
		click(welcome, R.id.imgGeriBildirim);
		Dialog form = ShadowDialog.getLatestDialog();
		assertEquals("Adınız", ((TextView) form.findViewById(R.id.txtAd)).getText().toString());
		assertEquals("Gönder", ((TextView) form.findViewById(R.id.btnGonder)).getText().toString());
		type(form, R.id.edtAd, "Ayşe");
		type(form, R.id.edtSoyad, "Yılmaz");
		type(form, R.id.edtTel, "5551234567");
		type(form, R.id.edtYorum, "Çok lezzetli");
		((RatingBar) form.findViewById(R.id.rbServis)).setRating(5);
		((RatingBar) form.findViewById(R.id.rbTemizlik)).setRating(1);
		View send = form.findViewById(R.id.btnGonder);
		send.performClick();
		idle();
		// The mail field is still empty, so the required-fields toast shows and the service
		// receives nothing.
		assertEquals("Zorunlu Alanları Doldurunuz!", ShadowToast.getTextOfLatestToast());
		assertTrue(service.received.isEmpty());

		type(form, R.id.edtMail, "ayse@example.com");
		send.performClick();
		idle();
		// Two requests arrive: the customer first, then the feedback.
		assertEquals(2, service.received.size());
		Map<String, String> musteri = service.received.get(0);
		assertEquals(Arrays.asList("MusteriEkle", "3", "Ayşe", "Yılmaz", "ayse@example.com", "5551234567"),
				Arrays.asList(musteri.get("method"), musteri.get("firmaRef"), musteri.get("ad"),
						musteri.get("soyad"), musteri.get("mail"), musteri.get("tel")));
		Map<String, String> bildirim = service.received.get(1);
		// servis 5 and temizlik 1 are the ratings set above. The other three ratings are never set
		// and arrive as 3. bayiRef 7 is the signed-in user's reference.
		assertEquals(Arrays.asList("GeriBildirimEkle", "7", "ayse@example.com", "Çok lezzetli", "3", "3", "5", "1", "3"),
				Arrays.asList(bildirim.get("method"), bildirim.get("bayiRef"), bildirim.get("mail"),
						bildirim.get("yorum"), bildirim.get("urunLezzet"), bildirim.get("gulerYuz"),
						bildirim.get("servis"), bildirim.get("temizlik"), bildirim.get("cevreDuzeni")));
	}

	@Test
	public void storedClicksAreSentWhenWelcomeOpensAndSetBackToZero() {
		ActivityController<SplashScreen> controller = launch();
		licence();
		storeUser();
		Queries que = que();
		que.KategoriAnalizEkle(101, "16-12-2026", "12:00", 3, 1);
		que.UrunAnalizEkle(1001, "16-12-2026", "12:00", 2, 1);
		next(show(controller), WelcomeActivity.class);

		// Each stored click row becomes one request as the welcome screen opens: the category
		// first, then the product.
		assertEquals(2, service.received.size());
		Map<String, String> kategori = service.received.get(0);
		assertEquals(Arrays.asList("KategoriAnalizEkle", "101", "16-12-2026", "12:00", "3"),
				Arrays.asList(kategori.get("method"), kategori.get("kategoriRef"), kategori.get("tarih"),
						kategori.get("saat"), kategori.get("click")));
		Map<String, String> urun = service.received.get(1);
		assertEquals(Arrays.asList("UrunAnalizEkle", "1001", "2"),
				Arrays.asList(urun.get("method"), urun.get("urunRef"), urun.get("click")));
		// Reloading reads the counts back from the database, where the upload has set them to 0.
		que.KategoriAnalizleri();
		que.UrunAnalizleri();
		assertEquals(0, Variables.KategoriAnalizList.get(0).getClick());
		assertEquals(0, Variables.UrunAnalizList.get(0).getClick());
	}

	@Test
	public void fourBatteryTapsReopenTheFilledLoginForm() {
		WelcomeActivity welcome = signedIn();
		for (int tap = 1; tap <= 3; tap++) {
			click(welcome, R.id.batteryImage);
		}
		// Three taps start nothing. The fourth opens SplashScreen with the form shown and both
		// fields filled from the stored user.
		assertNull(shadowOf(welcome).getNextStartedActivity());
		click(welcome, R.id.batteryImage);
		SplashScreen splash = next(welcome, SplashScreen.class);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.lin_lay2).getVisibility());
		assertEquals("masa1", text(splash, R.id.user_edit));
		assertEquals("menu2026", text(splash, R.id.pass_edit));
	}
}
