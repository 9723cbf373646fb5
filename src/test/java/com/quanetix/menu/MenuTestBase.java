package com.quanetix.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared steps: the app's static state reset, the launcher start, and the moves between screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class MenuTestBase {

	@Before
	public void resetApp() {
		// Variables keeps the app's state in static fields, which outlive a test in the sandbox.
		Variables.LoginAgain = Variables.IsLogin = Variables.GuncelMenu = Variables.KullaniciKontrol = false;
		Variables.KategoriAnalizControl = Variables.UrunAnalizControl = false;
		Variables.LangPosition = Variables.loginCounter = Variables.FirmaDilRef = 0;
		for (List<?> list : Arrays.asList(Variables.DillerList, Variables.KategoriList,
				Variables.IcerikList, Variables.contentList, Variables.firsatlarList)) {
			list.clear();
		}
		// The app's AsyncTasks run in place, their onPostExecute when the main looper idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** SplashScreen as the manifest's launcher intent starts it, created but not yet animated. */
	static ActivityController<SplashScreen> launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quanetix.menu");
		assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SplashScreen.class, launcher).create();
	}

	/** Lets the animation end and the posted work run. */
	static <T extends Activity> T show(ActivityController<T> controller) {
		controller.start().resume().visible();
		idle();
		return controller.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	/** Opens the screen that the given one started, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	static void tapItem(AdapterView<?> grid, int position) {
		grid.performItemClick(null, position, position);
		idle();
	}

	/** The text of a view in the adapter's row at position. */
	static String rowText(AdapterView<?> grid, int position, int id) {
		View row = grid.getAdapter().getView(position, null, grid);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The message of the alert that Methods.AlertMessage showed last. */
	static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static Queries que() {
		return new Queries(RuntimeEnvironment.getApplication());
	}

	static long rows(String table) {
		return DatabaseUtils.queryNumEntries(que().getReadableDatabase(), table);
	}

	/** The Cihazlar row that a granted licence leaves for this device. */
	static void licence() {
		que().CihazEkle(1, Variables.SeriNo, "2026-12-01");
	}

	/** The user row a sign-in stores, as the stand-in's data file has it. */
	static void storeUser() {
		que().KullaniciEkle(1, "masa1", "menu2026", 3, 7, png(0xFFEFEBE9), png(0xFF5D4037), "#5D4037");
	}

	static byte[] png(int color) {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
