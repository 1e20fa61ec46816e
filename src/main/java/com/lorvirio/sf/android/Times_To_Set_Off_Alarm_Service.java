package com.lorvirio.sf.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Schedules all weekday and numbered alarms from the stored preferences, then arms an alarm that
 * restarts this service every two minutes, so each run reschedules from the current clock.
 */
public class Times_To_Set_Off_Alarm_Service extends Service {

	private Long counter = 0L;
	private Timer timer = new Timer();

	@Override
	public void onCreate() {
		super.onCreate();

		// Each get_times_ call replaces its own earlier alarm, because the same request code
		// yields the same PendingIntent and AlarmManager cancels a prior alarm set for it.
		get_times_monday();
		get_times_tuesday();
		get_times_wednesday();
		get_times_thursday();
		get_times_friday();
		get_times_saturday();
		get_times_sunday();
		get_times_first();
		get_times_second();
		get_times_third();
		
		// Must stay last: set_alarm_for_noti ends with stopSelf, so any work placed after it would
		// run in a service already told to stop.
		set_alarm_for_noti();
	}

	@Override
	public void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent intent) {
			Toast.makeText(Times_To_Set_Off_Alarm_Service.this, "update....",
					Toast.LENGTH_LONG).show();
			get_times_monday();
			get_times_tuesday();
			get_times_wednesday();
			get_times_thursday();
			get_times_friday();
			get_times_saturday();
			get_times_sunday();
			get_times_first();
			get_times_second();
			get_times_third();
		}
	};
	
	/**
	 * Starts this service after 120000 ms (2*60*1000) and then every 120000 ms. Request code 0 with
	 * FLAG_UPDATE_CURRENT reuses one PendingIntent, so each run replaces the repeating alarm
	 * instead of adding another.
	 */
	private void set_alarm_for_noti(){
		//This code will restart this service every 2 minutes
		Intent heartBeatService = new Intent(this, Times_To_Set_Off_Alarm_Service.class);
		PendingIntent pendingHeartBeatService = PendingIntent.getService(this, 0,
				heartBeatService, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// RTC_WAKEUP wakes the device; the first trigger is one interval from now.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2*60*1000, 2*60*1000,
				pendingHeartBeatService);
		
		// Stopping after scheduling lets the next tick create a fresh instance, whose onCreate
		// repeats all scheduling.
		stopSelf();
	}
	
	private void incrementCounter() {
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				Long l = counter;
				++counter;
			}
		}, 0, 1000);// 1000 = 1 sec
	}

	// Binding is another way to communicate with service.
	public IBinder onBind(Intent arg0) {
		// Returning null means the service cannot be bound; it only runs when started.
		return null;
	}

	private void getDayOfWeek() {
		GregorianCalendar date = new GregorianCalendar();
		int day = date.get(Calendar.DAY_OF_WEEK);

		String what_day = "";
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		what_day = sp.getString("tuesday_checked", "");

		if (day == 2) {
		} else if (day == 3) {
			get_times_tuesday();
		}

	}

	/**
	 * Monday alarm. Targets Monday of the current calendar week at the stored hour and minute; the
	 * first day of that week depends on the default locale.
	 */
	private void get_times_monday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Missing preferences default to "00", which gives 00:00. A value that is not a decimal
		// integer makes parseInt throw NumberFormatException.
		String minutePref = settings.getString("minpref_monday", "00");
		String hourPref = settings.getString("hourpref_monday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		// Request code 2222 keeps Monday's PendingIntent apart from the other days, which all
		// share Wake_BCReciver as their target.
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 2222, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		// 2 is Calendar.MONDAY (SUNDAY is 1, SATURDAY 7). The calendar is lenient, so an hour of
		// 25 rolls over to 01:00 the next day.
		timeOff9.set(Calendar.DAY_OF_WEEK, 2);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		// A target earlier than now is not set, and the slot's earlier alarm is cancelled. Example:
		// on Wednesday at 10:00, Monday 07:30 of this week is past, so nothing rings for Monday
		// until a run in a later week.
		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_monday()

	/**
	 * Tuesday alarm, same rules as Monday, with request code 3333 and DAY_OF_WEEK 3.
	 */
	private void get_times_tuesday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_tuesday", "00");
		String hourPref = settings.getString("hourpref_tuesday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 3333, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		timeOff9.set(Calendar.DAY_OF_WEEK, 3);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_tuesday()

	/**
	 * Wednesday alarm, same rules as Monday, with request code 4444 and DAY_OF_WEEK 4.
	 */
	private void get_times_wednesday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_wednesday", "00");
		String hourPref = settings.getString("hourpref_wednesday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 4444, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		timeOff9.set(Calendar.DAY_OF_WEEK, 4);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_wednesday()

	/**
	 * Thursday alarm, same rules as Monday, with request code 5555 and DAY_OF_WEEK 5.
	 */
	private void get_times_thursday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_thursday", "00");
		String hourPref = settings.getString("hourpref_thursday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 5555, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		timeOff9.set(Calendar.DAY_OF_WEEK, 5);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_thursday()

	/**
	 * Friday alarm, same rules as Monday, with request code 6666 and DAY_OF_WEEK 6.
	 */
	private void get_times_friday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_friday", "00");
		String hourPref = settings.getString("hourpref_friday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 6666, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		timeOff9.set(Calendar.DAY_OF_WEEK, 6);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_friday()

	/**
	 * Saturday alarm, same rules as Monday, with request code 7777 and DAY_OF_WEEK 7.
	 */
	private void get_times_saturday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_saturday", "00");
		String hourPref = settings.getString("hourpref_saturday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 7777, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		timeOff9.set(Calendar.DAY_OF_WEEK, 7);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_saturday()

	/**
	 * Sunday alarm, request code 1111, DAY_OF_WEEK 1. Where Sunday is the first day of the week,
	 * this week's Sunday is already past from Monday on, so the alarm is only set on Sunday
	 * itself.
	 */
	private void get_times_sunday() {// This code gets the times from the Options
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_sunday", "00");
		String hourPref = settings.getString("hourpref_sunday", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 1111, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();
		timeOff9.set(Calendar.DAY_OF_WEEK, 1);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_sunday()

	/************* Code below is for first alarm *********************/
	private void get_times_first() {// This code gets the times from the Options
		// First numbered alarm. Targets today at the "hourpref_first" and "minpref_first" time and
		// fires Wake_BCReciver_first, with request code 8888.
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_first", "00");
		String hourPref = settings.getString("hourpref_first", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver_first.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 8888, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();

		// Use today's day of the week for the alarm
		int set_day = 0;
		GregorianCalendar date = new GregorianCalendar();
		int day = date.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK is always 1 to 7 and each case maps to itself, so set_day always ends as
		// today's value and its initial 0 is overwritten.
		switch (day) {
		case 2: {// monday
			set_day = 2;
			break;
		}
		case 3: {// tuesday
			set_day = 3;
			break;
		}
		case 4: {// wednesday
			set_day = 4;
			break;
		}
		case 5: {// thursday
			set_day = 5;
			break;
		}
		case 6: {// friday
			set_day = 6;
			break;
		}
		case 7: {// saturday
			set_day = 7;
			break;
		}
		case 1: {// sunday
			set_day = 1;
			break;
		}
		}
		timeOff9.set(Calendar.DAY_OF_WEEK, set_day);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		// Once today's time has passed, nothing is set and the earlier alarm is cancelled. Example:
		// at 09:00 with 08:30 stored, the alarm is skipped until a run on the next day targets that day.
		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_first()

	/************* Code below is for second alarm *********************/
	private void get_times_second() {// This code gets the times from the Options
		// Second alarm, same as the first, with Wake_BCReciver_second and request code 9999.
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_second", "00");
		String hourPref = settings.getString("hourpref_second", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver_second.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 9999, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();

		// Use today's day of the week for the alarm
		int set_day = 0;
		GregorianCalendar date = new GregorianCalendar();
		int day = date.get(Calendar.DAY_OF_WEEK);
		switch (day) {
		case 2: {// monday
			set_day = 2;
			break;
		}
		case 3: {// tuesday
			set_day = 3;
			break;
		}
		case 4: {// wednesday
			set_day = 4;
			break;
		}
		case 5: {// thursday
			set_day = 5;
			break;
		}
		case 6: {// friday
			set_day = 6;
			break;
		}
		case 7: {// saturday
			set_day = 7;
			break;
		}
		case 1: {// sunday
			set_day = 1;
			break;
		}
		}
		timeOff9.set(Calendar.DAY_OF_WEEK, set_day);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_second()

	/************* Code below is for third alarm *********************/
	private void get_times_third() {// This code gets the times from the Options
		// Third alarm, same as the first, with Wake_BCReciver_third and request code 1234.
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int minute = cal.get(Calendar.MINUTE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int second = cal.get(Calendar.SECOND);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String minutePref = settings.getString("minpref_third", "00");
		String hourPref = settings.getString("hourpref_third", "00");

		int myNum = Integer.parseInt(minutePref);
		int myNumhour = Integer.parseInt(hourPref);

		AlarmManager alarmMgr0 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent0 = new Intent(this, Wake_BCReciver_third.class);
		PendingIntent pendingIntent0 = PendingIntent.getBroadcast(this, 1234, intent0, 0);

		Calendar timeOff9 = Calendar.getInstance();

		// Use today's day of the week for the alarm
		int set_day = 0;
		GregorianCalendar date = new GregorianCalendar();
		int day = date.get(Calendar.DAY_OF_WEEK);
		switch (day) {
		case 2: {// monday
			set_day = 2;
			break;
		}
		case 3: {// tuesday
			set_day = 3;
			break;
		}
		case 4: {// wednesday
			set_day = 4;
			break;
		}
		case 5: {// thursday
			set_day = 5;
			break;
		}
		case 6: {// friday
			set_day = 6;
			break;
		}
		case 7: {// saturday
			set_day = 7;
			break;
		}
		case 1: {// sunday
			set_day = 1;
			break;
		}
		}
		timeOff9.set(Calendar.DAY_OF_WEEK, set_day);
		timeOff9.set(Calendar.HOUR_OF_DAY, myNumhour);// 24-hour format
		timeOff9.set(Calendar.MINUTE, myNum);
		timeOff9.set(Calendar.SECOND, 0);

		if (!timeOff9.before(cal)) {
			alarmMgr0.set(AlarmManager.RTC_WAKEUP, timeOff9.getTimeInMillis(), pendingIntent0);
		} else {
			alarmMgr0.cancel(pendingIntent0);
		}
	}// end of get_times_third()

	// Save a string value to the default preferences.
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}// end of preference saver

	private void day_of_alarm() {

	}// NOT IN USE

}// end of TIMES SERVICE
