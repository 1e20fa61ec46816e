/*
 * Counts launches and records the first launch time in the "show_ads2" preferences. Once seven
 * days have passed since that first launch, it starts A_show_ad_servive on every call. Once
 * "dontshowagain" is true, it returns before counting, recording or starting anything.
 */
package com.lorvirio.sf.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class A_trial {
	private static final int DAYS_UNTIL_PROMPT = 7;
	private static final int LAUNCHES_UNTIL_PROMPT = 0;
	private static final String APP_PNAME = "com.lorvirio.sf.android";
	private static final String APP_TITLE = "Secret Phone";

	public static void app_launched(Context mContext) {

		SharedPreferences prefs = mContext.getSharedPreferences("show_ads2", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		// With the threshold at 0, any count of 1 or more passes, so only the time check decides.
		// 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which fits in an int.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			if (System.currentTimeMillis() >= date_firstLaunch +
					(DAYS_UNTIL_PROMPT * 24 *60 * 60 * 1000)){
				Intent intent = new Intent(mContext,A_show_ad_servive.class);
				mContext.startService(intent);
			}
		}

		// Commits the new count and, on the first run, the start time in one synchronous write.
		editor.commit();
	}

}
