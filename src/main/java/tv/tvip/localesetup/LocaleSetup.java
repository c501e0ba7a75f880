/*
 * Switches the system-wide locale to the language in the launching intent's "locale" extra, then
 * closes. All the work happens in onStart: it reads the extra, compares it with the current system
 * configuration, and either pushes a new locale through the activity manager or, if unchanged,
 * relaunches the home screen after a two-second delay.
 */
package tv.tvip.localesetup;

import android.app.Activity;
import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import java.util.Locale;

public class LocaleSetup extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locale);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.locale, menu);
		return true;
	}
	
	@Override
	public void onStart(){
		super.onStart();
		Log.i("LocaleSetup", "On Start");
		try {
			String lang =  getIntent().getStringExtra("locale");
			// A null or empty extra falls back to "en", so a launch without the extra forces
			// English.
			if(lang == null || lang.equals("")){
				Log.e("LocaleSetup", "No locale set up");
				lang = "en";
			}
			IActivityManager am = ActivityManagerNative.getDefault();
			Configuration config = am.getConfiguration();
			// Only the language part is compared, so a current locale of en_US matches "en" and no
			// update is made.
			if(config.locale.getLanguage().equals(lang)){
				Log.i("LocaleSetup", "Do not set same lang as current");
				// Locale unchanged: bring the home screen back after a short delay
				new AsyncTask<Boolean,Boolean,Boolean>(){
					protected Boolean doInBackground(Boolean... arg0) {
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Intent startMain = new Intent(Intent.ACTION_MAIN);
						startMain.addCategory(Intent.CATEGORY_HOME);
						startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(startMain);
						Log.i("LocaleSetup", "Restart home");
						return null;
					}
					protected void onPostExecute(Boolean result){
						super.onPostExecute(result);
						finish();
					}
				}.execute(true);
				finish();
				return;
			}
			config.locale = new Locale(lang);
			config.userSetLocale = true;
			Log.i("LocaleSetup", "Setting locale: "+lang);
			// Any failure here is caught below, and the activity still finishes.
			am.updateConfiguration(config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		finish();
	}
}
