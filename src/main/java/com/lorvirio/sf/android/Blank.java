/*
 * Activity that sets the preference "loaded" to "yes" and immediately hands off to MainActivity.
 * It also holds a backup chain. start checks external storage, records how many files the backup
 * folder holds, and after 500 ms runs DownloadFileAsync. That task's completion runs
 * DownloadFileAsync2, whose completion opens MainActivity. Both tasks copy the app's default
 * shared-preferences XML byte for byte to external storage under a name read from preferences, and
 * they share the myInput field for the source stream.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Blank extends Activity {

	File file;
	InputStream myInput;
	protected static final int REQUEST_ENABLE = 0;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation_drawer);
		// Whatever the "first_time_start" value (default "yes"), both branches start MainActivity
		// and finish, so this activity never stays visible.
		String s = PreferenceManager.getDefaultSharedPreferences(this).getString("first_time_start",  "yes");
		SavePreferences("loaded", "yes");
		if (s.equals("yes")){

			Intent intent = new Intent(Blank.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
		else{
			Intent intent = new Intent(Blank.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	private void start(){
		PreferenceManager.getDefaultSharedPreferences(this);

		// The backup count is saved only when storage is mounted; the delayed copy below is
		// scheduled in both cases.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		}

		else{

			file = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm"
					+ File.separator + "BackUp");
			file.mkdirs();


			File[] list = file.listFiles();
			// The count is stored as a string; for example, three files give "3".
			SavePreferences("how_may_backups", String.valueOf(list.length));
		}
		wait_for_start();
	}

	private void wait_for_start(){
		// A Handler created on the calling thread posts the runnable back to that thread's looper
		// after 500 ms.
		Handler h = new Handler();
		Runnable r;

		r = new Runnable() {

			@Override
			public void run() {
				startDownload();
			}
		};
		h.postDelayed(r, 500);

	}

	private void startDownload() {
		// The empty URL only satisfies execute; doInBackground never reads its argument.
		String url = "";
		new DownloadFileAsync().execute(url);
	}

	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Blank.this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	private void startDownload2() {
		String url = "";
		new DownloadFileAsync2().execute(url);
	}
	/**
	 * Second step of the chain. It writes the preferences file into the Default folder under the
	 * name stored at "adefault" (default "Default_settings"). onPostExecute then shows a toast and
	 * opens MainActivity.
	 */
	class DownloadFileAsync2 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... aurl) {

			String backup_name = PreferenceManager.getDefaultSharedPreferences(Blank.this).getString("adefault", "Default_settings");

			try {
				String PATH = "data/data/com.lorvirio.sf.android/shared_prefs/com.lorvirio.sf.android_preferences.xml";
				myInput = new FileInputStream(PATH);

				File file = new File(Environment.getExternalStorageDirectory() + File.separator  + "Slow wake alarm" + File.separator + "Default");
				if (file.exists() == false) {
					file.mkdirs();
				}

				//to this path on the SDCARD
				FileOutputStream myOutput = new FileOutputStream(Environment.getExternalStorageDirectory()
						+ File.separator + "Slow wake alarm"
						+ File.separator + "Default" + File.separator + backup_name);
				// Copies in chunks of up to 1024 bytes until read returns -1 at end of file; a
				// 2,500-byte file is written as 1024, 1024 and 452 bytes.
				byte[] buffer = new byte[1024];
				int length;
				while((length = myInput.read(buffer))>0){
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
				myOutput.close();
				myInput.close();

			} catch (FileNotFoundException e) {
				Toast.makeText(Blank.this, "setup no file found!", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			} catch (IOException e) {
				Toast.makeText(Blank.this, "setup failed to load all data", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String unused) {
			Toast.makeText(Blank.this, "Setup complete", Toast.LENGTH_SHORT).show();

			Intent i = new Intent(Blank.this, MainActivity.class);
			startActivity(i);
			finish();
		}
	}

	/**
	 * First step of the chain. It makes the same copy as DownloadFileAsync2, but into the BackUp
	 * folder under the "title_backup" name (default "profile 1"). FileOutputStream truncates, so
	 * an existing file with that name is overwritten.
	 */
	class DownloadFileAsync extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... aurl) {

			String backup_name = PreferenceManager.getDefaultSharedPreferences(Blank.this).getString("title_backup", "profile 1");


			try {
				String PATH = "data/data/com.lorvirio.sf.android/shared_prefs/com.lorvirio.sf.android_preferences.xml";
				myInput = new FileInputStream(PATH);

				File file = new File(Environment.getExternalStorageDirectory() + File.separator  + "Slow wake alarm" + File.separator + "BackUp");
				if (file.exists() == false) {
					file.mkdirs();
				}

				//to this path on the SDCARD
				FileOutputStream myOutput = new FileOutputStream(Environment.getExternalStorageDirectory()
						+ File.separator + "Slow wake alarm"
						+ File.separator + "BackUp" + File.separator + backup_name);
				byte[] buffer = new byte[1024];
				int length;
				while((length = myInput.read(buffer))>0){
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
				myOutput.close();
				myInput.close();

			} catch (FileNotFoundException e) {
				Toast.makeText(Blank.this, "setup no file found!", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			} catch (IOException e) {
				Toast.makeText(Blank.this, "setup failed to load all data", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String unused) {
			// Starting the second task only from here keeps the two copies sequential rather than
			// running at the same time.
			startDownload2();
		}
	}
}
