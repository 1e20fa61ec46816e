/*
 * Shows a one-button notice screen that closes itself when the button is tapped.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

public class Clear_first_Time_Night_Clock extends Activity {
	private Button bt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		setContentView(R.layout.clear_first_clock);

		bt = (Button) findViewById(R.id.bt_clear_clock_warning);
		// Closing is the only action; no preference is written when the notice is dismissed.
		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Stores one string in the default shared preferences with commit, which writes synchronously
	 * and blocks the caller until the write finishes.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}}
