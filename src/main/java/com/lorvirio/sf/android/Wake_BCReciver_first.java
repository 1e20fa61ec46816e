/*
 * Handles the broadcast that Times_To_Set_Off_Alarm_Service schedules for the first alarm, and
 * opens Alarm_going_off_first only when that alarm is enabled and marked to repeat on today's
 * weekday. onReceive hands off to one check that reads an enable flag and seven per-day repeat
 * flags from the default preferences. Each flag must equal the exact string "yes", and a missing
 * key reads as empty, so it counts as off.
 */
package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Wake_BCReciver_first extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		check_if_repeat_first(context);
	}

	private void check_if_repeat_first(Context context) {
		// This code checks if the first alarm repeats today
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String check_for_first_checked = sp.getString("first_checked", "");
		String repeat_for_monday = sp.getString("repeat_alarm_first_monday", "");
		String repeat_for_tuesday = sp.getString("repeat_alarm_first_tuesday", "");
		String repeat_for_wednesday = sp.getString("repeat_alarm_first_wednesday", "");
		String repeat_for_thursday = sp.getString("repeat_alarm_first_thursday", "");
		String repeat_for_friday = sp.getString("repeat_alarm_first_friday", "");
		String repeat_for_saturday = sp.getString("repeat_alarm_first_saturday", "");
		String repeat_for_sunday = sp.getString("repeat_alarm_first_sunday", "");

		// The intent is built before any check, and FLAG_ACTIVITY_NEW_TASK is required because a
		// receiver's context is not an activity.
		Intent alarm = new Intent(context, Alarm_going_off_first.class);
		alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		GregorianCalendar date = new GregorianCalendar();
		// Calendar numbers the days from Sunday = 1 to Saturday = 7, so on a Wednesday day is 4,
		// only repeat_alarm_first_wednesday is consulted, and startActivity runs at most once.
		int day = date.get(Calendar.DAY_OF_WEEK);
		if (check_for_first_checked.equals("yes")) {
			if (day == 2) {
				if (repeat_for_monday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
			if (day == 3) {
				if (repeat_for_tuesday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
			if (day == 4) {
				if (repeat_for_wednesday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
			if (day == 5) {
				if (repeat_for_thursday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
			if (day == 6) {
				if (repeat_for_friday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
			if (day == 7) {
				if (repeat_for_saturday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
			if (day == 1) {
				if (repeat_for_sunday.equals("yes")) {
					context.startActivity(alarm);
				}
			}
		} // end of parent if
	}

}
