/*
 * Starts the Alarm_Going_Off_third activity when a broadcast arrives, but only if the
 * "third_checked" preference is "yes" and the repeat flag for today's weekday is "yes". onReceive
 * passes straight to check_if_repeat_first, which rereads all of these flags from the default
 * SharedPreferences on every call.
 */
package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Wake_BCReciver_third extends BroadcastReceiver { 


	/**
	 * Empty public no-argument constructor, through which Android creates the receiver.
	 */
	public Wake_BCReciver_third() {
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		check_if_repeat_first(context);
	}

	private void check_if_repeat_first(Context context) {
		SharedPreferences prefsReader = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key reads as "", which never equals "yes", so the alarm stays off until a
		// "yes" is saved.
		String check_for_first_checked = prefsReader.getString("third_checked", "");
		
		String monday_show_quran = prefsReader.getString("repeat_alarm_third_monday", "");
		String tuesday_show_quran = prefsReader.getString("repeat_alarm_third_tuesday", "");
		String wednesday_show_quran = prefsReader.getString("repeat_alarm_third_wednesday", "");
		String thursday_show_quran = prefsReader.getString("repeat_alarm_third_thursday", "");
		String friday_show_quran = prefsReader.getString("repeat_alarm_third_friday", "");
		String saturday_show_quran = prefsReader.getString("repeat_alarm_third_saturday", "");
		String sunday_show_quran = prefsReader.getString("repeat_alarm_third_sunday", "");
	
		// FLAG_ACTIVITY_NEW_TASK is required because this Context is not an Activity; without it
		// startActivity throws.
		Intent myIntent = new Intent(context, Alarm_Going_Off_third.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// This is the weekday at the moment the broadcast is handled, in the range 1 (SUNDAY) to 7
		// (SATURDAY).
		int day_of_week = new GregorianCalendar().get(Calendar.DAY_OF_WEEK);
		
		// Only the branch for today's constant can match. For example, on a Sunday with
		// "third_checked" and "repeat_alarm_third_sunday" both "yes", the activity starts once; on
		// that Sunday the other six flags have no effect.
		if(check_for_first_checked.equals("yes")) {
			if(day_of_week == Calendar.MONDAY && monday_show_quran.equals("yes")) {
				context.startActivity(myIntent);
			}
			if(day_of_week == Calendar.TUESDAY && tuesday_show_quran.equals("yes")) {
				context.startActivity(myIntent);	
			}
			if(day_of_week == Calendar.WEDNESDAY && wednesday_show_quran.equals("yes")) {
				context.startActivity(myIntent);
			}
			if(day_of_week == Calendar.THURSDAY && thursday_show_quran.equals("yes")) {
				context.startActivity(myIntent);
			}
			if(day_of_week == Calendar.FRIDAY && friday_show_quran.equals("yes")) {
				context.startActivity(myIntent);
			}
			if(day_of_week == Calendar.SATURDAY && saturday_show_quran.equals("yes")) {
				context.startActivity(myIntent);
			}
			if(day_of_week == Calendar.SUNDAY && sunday_show_quran.equals("yes")) {
				context.startActivity(myIntent);
			}					
		}	
	}
}
