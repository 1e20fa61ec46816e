package com.lorvirio.sf.android;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

/**
 * Started by A_trial once the 7-day trial has passed. Showing the ad itself is the ad service's
 * part and is not part of this app: this records that the trial week is over, in the key that
 * MainActivity.check_if_pro reads, and stops.
 */
public class A_show_ad_servive extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("have_they_had_it_a_week_", "yes");
		editor.commit();
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
