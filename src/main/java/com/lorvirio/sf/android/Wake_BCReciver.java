package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Target of all seven weekday alarms. It cannot tell which one fired, so it decides from the
 * snooze flag and today's date.
 */
public class Wake_BCReciver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		check_if_snoozing(context);
	}

	/**
	 * A day name in "r_we_snoozing" opens that day's alarm screen regardless of today's date or
	 * that day's checked flag. An empty or missing value falls through to the normal check; any
	 * other value opens nothing.
	 */
	private void check_if_snoozing(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String what_day_snooze = sp.getString("r_we_snoozing", "");

		// This code check if the alarm has been snoozed
		if (what_day_snooze.equals("monday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_going_off_monday.class);
			// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
			// non-Activity context.
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("tuesday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_going_offf_tuesday.class);
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("wednesday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_Going_Off_Wednesday.class);
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("thursday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_going_off_thursday.class);
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("friday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_going_off_friday.class);
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("saturday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_going_off_saturday.class);
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("sunday")) {
			// Code below will send user to the alarm screen when alarm goes off
			Intent alarm = new Intent(context, Alarm_going_off_sunday.class);
			alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarm);
		} else if (what_day_snooze.equals("")) {
			not_snoozing(context);
		}
	}

	/**
	 * Only today's "<day>_checked" value is compared, and it must equal "yes" exactly; the other
	 * six values are read but ignored.
	 */
	private void not_snoozing(Context context) {
		// This code checks if the alarm is enabled for today
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String check_for_monday_checked = sp.getString("monday_checked", "");
		String check_for_tuesday_checked = sp.getString("tuesday_checked", "");
		String check_for_wednesday_checked = sp.getString("wednesday_checked", "");
		String check_for_thursday_checked = sp.getString("thursday_checked", "");
		String check_for_friday_checked = sp.getString("friday_checked", "");
		String check_for_saturday_checked = sp.getString("saturday_checked", "");
		String check_for_sunday_checked = sp.getString("sunday_checked", "");

		GregorianCalendar date = new GregorianCalendar();
		// Calendar numbering: 1 is Sunday, 2 is Monday, through 7 for Saturday.
		int day = date.get(Calendar.DAY_OF_WEEK);
		if (day == 2) {
			if (check_for_monday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_going_off_monday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		} else if (day == 3) {
			if (check_for_tuesday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_going_offf_tuesday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		} else if (day == 4) {
			if (check_for_wednesday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_Going_Off_Wednesday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		} else if (day == 5) {
			if (check_for_thursday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_going_off_thursday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		} else if (day == 6) {
			if (check_for_friday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_going_off_friday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		} else if (day == 7) {
			if (check_for_saturday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_going_off_saturday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		} else if (day == 1) {
			if (check_for_sunday_checked.equals("yes")) {
				// Code below will send user to the alarm screen when alarm goes off
				Intent alarm = new Intent(context, Alarm_going_off_sunday.class);
				alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(alarm);
			}
		}
	}

}
