/*
 * Starts the Alarm_going_offf_second activity when a broadcast arrives, but only if the
 * "second_checked" preference is "yes" and the repeat flag stored for today's weekday is also
 * "yes". onReceive only delegates to check_if_repeat_first, which reads every flag from the
 * default SharedPreferences on each call, so values saved elsewhere apply from the next broadcast
 * on.
 */
package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Wake_BCReciver_second extends BroadcastReceiver { 


	/**
	 * Android creates receivers through a public no-argument constructor, so this one is kept even
	 * though it is empty.
	 */
	public Wake_BCReciver_second() {
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		check_if_repeat_first(context);
	}

	private void check_if_repeat_first(Context context) {
		SharedPreferences prefsReader = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key reads as "", which never equals "yes", so an unset preference keeps the
		// activity from starting.
		String check_for_first_checked = prefsReader.getString("second_checked", "");
		
		String monday_show_quran = prefsReader.getString("repeat_alarm_second_monday", "");
		String tuesday_show_quran = prefsReader.getString("repeat_alarm_second_tuesday", "");
		String wednesday_show_quran = prefsReader.getString("repeat_alarm_second_wednesday", "");
		String thursday_show_quran = prefsReader.getString("repeat_alarm_second_thursday", "");
		String friday_show_quran = prefsReader.getString("repeat_alarm_second_friday", "");
		String saturday_show_quran = prefsReader.getString("repeat_alarm_second_saturday", "");
		String sunday_show_quran = prefsReader.getString("repeat_alarm_second_sunday", "");

		// The receiver's Context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed; without
		// it startActivity throws.
		Intent myIntent = new Intent(context, Alarm_going_offf_second.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The weekday comes from the device's current time when the broadcast is handled, as 1
		// (SUNDAY) through 7 (SATURDAY).
		int day_of_week = new GregorianCalendar().get(Calendar.DAY_OF_WEEK);

		// day_of_week equals exactly one constant, so at most one branch below fires. For example,
		// on a Tuesday with "second_checked" and "repeat_alarm_second_tuesday" both "yes", only
		// the Tuesday test passes and the activity starts once.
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
