/*
 * Plays the entrance animations, then either shows the login form or prepares the menu straight
 * away, and opens WelcomeActivity once data is ready. Three AsyncTask classes chain the work:
 * KullaniciBilgileriAsyncTasc checks the user and, on success, deletes local data and starts
 * ProcessAsyncTasc, which checks the device licence, optionally re-downloads the menu, fills it
 * and opens WelcomeActivity. PrepareAsyncTasc fills the menu from local data only. All of them
 * pass state through the static fields of Variables rather than task results, so the order of
 * calls and the flags set between them decide the path taken.
 */
package com.quanetix.menu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.UUID;

@SuppressWarnings("deprecation")
public class SplashScreen extends Activity {
	/**
	 * Holds this Activity so the anonymous click listeners can pass it to Methods without writing
	 * SplashScreen.this.
	 */
	public final Activity _activity = this;
	
	/**
	 * The login form container, made visible by the animation listener only when a login is
	 * needed.
	 */
	LinearLayout layout;
	EditText userEdit;
	EditText passEdit;
	
	/**
	 * Built at field initialisation with this Activity as context and shared by every task below.
	 */
	public Queries que = new Queries(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);	
		
		layout = (LinearLayout) findViewById(R.id.lin_lay2);		
		
		// The animation listener reads userEdit and passEdit, which are assigned further down,
		// only when the animation ends.
		StartAnimations();
		Variables.Conn = this;
		
		Button btnLogin = (Button)findViewById(R.id.giris_button);
		Button btnMenu = (Button)findViewById(R.id.menu_button);
		Button btnRefresh = (Button)findViewById(R.id.refresh_button);
		
		userEdit = (EditText)findViewById(R.id.user_edit);
		passEdit = (EditText)findViewById(R.id.pass_edit);
		
		// Fills Variables.SeriNo, which ProcessAsyncTasc passes to que.CihazLisansGetir, so it
		// runs before any button can start that task.
		DeviceInformation();
		
		
		btnLogin.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The online check comes first, so an offline tap shows an alert and stores no
				// credentials.
				if (Methods.isOnline(_activity)==false)
				{
					Methods.AlertMessage("İnternet Bağlantınızı Kontrol Ediniz!", _activity);
					return;
				}
				// Saved in Variables, where the LoginAgain branch of the animation listener reads
				// them back into the fields.
				Variables.KullaniciAdi = userEdit.getText().toString();
				Variables.Sifre = passEdit.getText().toString();
				// If either field is empty, only a toast is shown and no task starts.
				if (Variables.KullaniciAdi.equals("") || Variables.Sifre.equals(""))
				{
					Toast.makeText(SplashScreen.this, "Zorunlu Alanları Doldurunuz!",Toast.LENGTH_LONG).show();
				}
				else
				{
					new KullaniciBilgileriAsyncTasc().execute();	
				}
			}
		});
		
		btnMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Skips the online check because PrepareAsyncTasc makes no web service call.
				new PrepareAsyncTasc().execute();			
			}
		});	
		
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Refresh skips both the online and empty-field checks and runs the login task
				// with whatever Variables already holds.
				que.KullaniciGetir();
				new KullaniciBilgileriAsyncTasc().execute();
			}
		});
	}
	
	private void StartAnimations() 
	{
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		// reset rewinds the animation and clearAnimation stops any running one, so each view
		// starts from the first frame.
		anim.reset();
		LinearLayout l=(LinearLayout) findViewById(R.id.lin_lay);
		l.clearAnimation();
		l.startAnimation(anim);

		anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		anim.reset();
		ImageView iv = (ImageView) findViewById(R.id.logo);
		ImageView iv2 = (ImageView) findViewById(R.id.appLogo);
		iv.clearAnimation();
		iv2.clearAnimation();
		
		// The same translate animation, and so this listener, drives both logos; its end decides
		// the next screen.
		anim.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationEnd(Animation animation) {
				// With LoginAgain set, the form is refilled from Variables and shown, and no login
				// starts; otherwise Variables.IsLogin, read after que.KullaniciGetir, chooses
				// between preparing the menu and showing the form.
				if (Variables.LoginAgain) 
				{
					layout.setVisibility(View.VISIBLE);
					userEdit.setText(Variables.KullaniciAdi);
					passEdit.setText(Variables.Sifre);					
				} 
	    		else 
	    		{
	    			que.KullaniciGetir();
	    			if (Variables.IsLogin)
	    			{	    			
	    				new PrepareAsyncTasc().execute();					
	    			}
	    			else
	    			{	
	    				layout.setVisibility(View.VISIBLE);	    				
	    			}    			    			
	    		}
			}
			public void onAnimationRepeat(Animation animation) {}

			public void onAnimationStart(Animation animation) {}
		});
		
		iv.startAnimation(anim);
		iv2.startAnimation(anim);
		
	}

    public class KullaniciBilgileriAsyncTasc extends AsyncTask<String, String, String> 
    {
    	/**
    	 * Created when the task is constructed, which happens on the UI thread in every call
    	 * shown.
    	 */
    	private ProgressDialog dialog = new ProgressDialog(SplashScreen.this);
    	@Override
    	protected void onPreExecute() 
    	{
    		dialog.setMessage("Kullanıcı Kontrol Ediliyor.");
    		dialog.show();
    	}
    			
    	@Override
    	protected String doInBackground(String... params) 
    	{
    		// The outcome is left in Variables, not returned, so null is passed to onPostExecute.
    		Methods.KullaniciBilgileriWebService();
			return null;
    	}


    	@Override
    	protected void onPostExecute(String result) {    		
    		que.KullaniciGetir();
    		// On failure the dialog closes and no local data is deleted.
    		if (Variables.KullaniciKontrol != true) 
    		{  			
    			Toast.makeText(SplashScreen.this, "Kullanıcı Adı/Parola Yanlış!",Toast.LENGTH_LONG).show();   
    			dialog.dismiss();
    		} else 
    		{
    			// On success the six que deletions run before ProcessAsyncTasc starts, and this
    			// dialog is dismissed before that task shows its own.
    			que.DilleriSil();
    			que.FirsatlariSil();
    			que.GuncelMenuTarihiSil();
    			que.KategorileriSil();
    			que.UrunleriSil();
    			que.IcerikSil();
    			dialog.dismiss();    			
    			new ProcessAsyncTasc().execute();
    		}
    	}    	
    }
	
	public class PrepareAsyncTasc extends AsyncTask<Void, Integer, Void>
    {
		// Each run has its own dialog, so a second run does not leave the first one's open.
		private ProgressDialog progresDialog;

		@Override
    	protected void onPreExecute()
    	{
			progresDialog = new ProgressDialog(SplashScreen.this);
			progresDialog.setMax(100);
			progresDialog.setProgress(0);
			progresDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progresDialog.setMessage("Menü kullanım için hazırlanıyor. Lütfen bekleyiniz...");
			progresDialog.show();
    	}
				
		@Override
		protected Void doInBackground(Void... params)
		{
			que.DilleriGetir();
			que.FirsatlariGetir();
			// With an empty DillerList, FirmaDilRef keeps its previous value; otherwise the first
			// entry's id is used.
			if (Variables.DillerList.size() != 0)
			{
				Variables.FirmaDilRef = Variables.DillerList.get(0).getFirmaDilId();
			}
				
			// Each value reaches onProgressUpdate on the UI thread; with max 100, 30 fills the bar
			// to 30 percent.
			publishProgress(30);
			que.KategoriDoldur();
			publishProgress(80);
			que.FillContents();
						
			return null;
		}
		
		@Override
    	protected void onPostExecute(Void result) 
    	{    			
    		progresDialog.dismiss();		
    		// After the dialog closes, WelcomeActivity opens; this Activity is not finished here.
    		Intent con = new Intent(SplashScreen.this, WelcomeActivity.class);
			startActivity(con);
    	}
		@Override
		protected void onProgressUpdate(Integer... values)
    	{
    		super.onProgressUpdate(values);
    		// Only the first published value is applied.
    		Integer currentProgress = values[0];
    		progresDialog.setProgress(currentProgress);
     	}
		
		@Override
		protected void onCancelled(Void result) 
		{
			super.onCancelled(result);
			progresDialog.dismiss();
		}
    }
	
	public class ProcessAsyncTasc extends AsyncTask<String, Integer, String> 
	{
		private ProgressDialog dialog = new ProgressDialog(SplashScreen.this);
    	@Override
		protected void onProgressUpdate(Integer... values)
    	{
    		super.onProgressUpdate(values);
    		Integer currentProgress = values[0];
    		dialog.setProgress(currentProgress);
     	}
    	@Override
    	protected void onPreExecute() 
    	{
    		dialog.setMessage("Lütfen Bekleyiniz! Menü Güncelleniyor...");
    		// Touches outside the dialog do not close it while the downloads run.
    		dialog.setCanceledOnTouchOutside(false);
    		dialog.show();
    	}    			
    	@Override
    	protected String doInBackground(String... params) 
    	{
    		Methods.CihazLisanslariWebService();
			// Only when que.CihazLisansGetir accepts Variables.SeriNo is anything downloaded or
			// filled; otherwise WelcomeActivity still opens with nothing loaded by this task.
			if (que.CihazLisansGetir(Variables.SeriNo)) 
    		{
    			Methods.GuncelMenuKontrolWebService();
        		// Variables.GuncelMenu, left by the check above, decides whether the menu is
        		// re-downloaded; when false, only the local fill below runs.
        		if (Variables.GuncelMenu) 
            	{
            		Methods.ParaBirimleriWebService();
            		Methods.DillerWebService();
            		Methods.FirsatlarWebService();
            		
            		que.DilleriGetir();
        			que.FirsatlariGetir();
        			// Languages are read right after download so FirmaDilRef is set before the
        			// category and product calls.
        			if (Variables.DillerList.size() != 0)
        			{
        				Variables.FirmaDilRef = Variables.DillerList.get(0).getFirmaDilId();
        			}
        			
            		Methods.KategoriWebService();
            		que.KategoriGetir();

            		// Fetch products for each category
            		for (int i = 0; i < Variables.KategoriList.size(); i++) 
                    { 
            			// One product call per category, in order, each made while CatRef holds
            			// that category's kategoriId; three categories give three calls.
            			Variables.CatRef = Variables.KategoriList.get(i).kategoriId;            			
            			Methods.UrunlerWebService();
            			
            		}
            		Methods.IceriklerWebService();
            	}		
        		// Runs whenever the licence check passes, whether or not a download took place.
        		que.KategoriDoldur();        		
        		que.FillContents();        		
    		}
    		
			return null;
    	}


    	@Override
    	protected void onPostExecute(String result) {    		
    		// Resets the login flag so a true value does not stay in Variables after leaving this
    		// screen.
    		Variables.KullaniciKontrol =false;
    		Intent con = new Intent(SplashScreen.this, WelcomeActivity.class);
    		startActivity(con);
    		dialog.dismiss(); 
    	}    	
    	
	}
	
	public void DeviceInformation()
	{
		final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
		  
		final String tmDevice, tmSerial, androidId; 
		// Concatenating with "" turns a null result into the text "null", so the hashCode calls
		// below never meet null.
		tmDevice = "" + tm.getDeviceId(); 
		tmSerial = "" + tm.getSimSerialNumber(); 
		androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID); 
		// The android ID hash fills the high 64 bits; the device ID hash fills the top half of the
		// low 64 bits and is OR-ed with the SIM serial hash. With hashes 5, 1 and 2 the text is
		// 00000000-0000-0005-0000-000100000002.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode()); 
		try 
		{
			Variables.SeriNo = deviceUuid.toString(); 
			Variables.Cihaz = Build.MANUFACTURER;
			Variables.Model = Build.MODEL;
		} 
		catch (Exception e) 
		{
			// SeriNo is assigned first, so it is already set when this fallback for Cihaz and
			// Model applies.
			Variables.Cihaz = "Bilinmiyor";
			Variables.Model = "Bilinmiyor";
		}			
	}
}
