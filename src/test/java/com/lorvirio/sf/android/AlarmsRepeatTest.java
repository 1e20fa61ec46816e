/*
 * Checks the Repeat Alarms page of MainActivity under Robolectric. Each test seeds preferences,
 * opens the page through the drawer, works its menus and dialogs with the AlarmPageTestBase
 * helpers, and asserts on stored keys, views and the activities or services that were started. The
 * page's keys are named after alarm slots first, second and third, such as first_alarm,
 * first_checked and what_type_of_pic_first. The second and third slots are shown only when the
 * unlock package is installed.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AlarmsRepeatTest extends AlarmPageTestBase {
	/** Starts the app and picks Repeat Alarms in the drawer. */
	private void start() {
		// setup runs the activity to resumed, and idle lets its posted work settle before the
		// drawer is used.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 1, 1);
		idle();
	}

	/** The unlock package, installed here by the test alone, opens the pro branch. */
	private void unlock() {
		// Only the package name is set; registering it is enough for the page to count as pro.
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = "com.lorvirio.sf.unlock.android";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(unlock);
	}

	@Test
	public void showsStoredTimesTonesPicturesAndBoxes() {
		// The first slot has no picture type stored, so the page must show its default label and
		// thumbnail. The third slot's type "2" checks the slide-show label and thumbnail.
		prefs.edit().putString("first_alarm", "05:10").putString("first_alarm_name", "Birds")
				.putString("first_checked", "yes").putString("what_type_of_pic_third", "2").commit();
		start();
		assertEquals("Repeat Alarms", main.getActionBar().getTitle());
		assertEquals("05:10", text(R.id.Tv_alarm_display_time_first).getText().toString());
		assertEquals("Birds", text(R.id.tv_first_source).getText().toString());
		assertTrue(((CheckBox) main.findViewById(R.id.cb_first)).isChecked());
		assertEquals("Picture from App", text(R.id.tv_first_what_type).getText().toString());
		assertEquals(View.VISIBLE, text(R.id.tv_first_what_type).getVisibility());
		assertEquals(R.drawable.a_one_holeb, thumb(R.id.ib_first_pic).getCreatedFromResId());
		assertEquals("Slide show from App", text(R.id.tv_third_what_type).getText().toString());
		assertEquals(R.drawable.ss, thumb(R.id.ib_third_pic).getCreatedFromResId());
	}

	@Test
	public void enabledBoxStoresStateAndRestartsScheduling() {
		start();
		CheckBox box = (CheckBox) main.findViewById(R.id.cb_first);
		// Clearing first makes getNextStartedService return only the service that the click
		// starts.
		shadowOf(main).clearStartedServices();
		box.performClick();
		idle();
		assertEquals("yes", prefs.getString("first_checked", ""));
		assertEquals(Times_To_Set_Off_Alarm_Service.class.getName(),
				shadowOf(main).getNextStartedService().getComponent().getClassName());
		box.performClick();
		// A second click stores "no". The third click, right below, turns it back on just before
		// leaving.
		assertEquals("no", prefs.getString("first_checked", ""));
		// Leaving the page before the restart's half second is over still restarts the service.
		box.performClick();
		((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 0, 0);
		idle();
		assertEquals(Times_To_Set_Off_Alarm_Service.class.getName(),
				shadowOf(main).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void timePickerOpensAtTheAlarmsTimeAndStoresTheNewOne() {
		// Hour and minute are stored as strings, and the picker must open at 6:30.
		prefs.edit().putString("hourpref_first", "6").putString("minpref_first", "30").commit();
		start();
		menu(R.id.first_moreover, "Set alarm time");
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(6, shadowOf(picker).getHourOfDay());
		assertEquals(30, shadowOf(picker).getMinute());
		picker.updateTime(22, 0);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The minute is stored unpadded as "0", while first_alarm and the shown time are padded as
		// "22:00".
		assertEquals("22", prefs.getString("hourpref_first", ""));
		assertEquals("0", prefs.getString("minpref_first", ""));
		assertEquals("22:00", prefs.getString("first_alarm", ""));
		assertEquals("22:00", text(R.id.Tv_alarm_display_time_first).getText().toString());
	}

	@Test
	public void ringtonePickerResultStoresAndShowsTheTone() {
		start();
		menu(R.id.first_moreover, "Choose alarm tone");
		IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// The started intent carries the ringtone picker inside its EXTRA_INTENT extra.
		Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
		Uri tone = Uri.parse("file:///system/media/audio/Chimes.ogg");
		// Every source gets an empty media info, so the fake player accepts the picked tone.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
		idle();
		assertEquals(tone.toString(), prefs.getString("first_alarm_path", ""));
		// The shown and stored name is the URI's last segment, "Chimes.ogg".
		assertEquals("Chimes.ogg", prefs.getString("first_alarm_name", ""));
		assertEquals("Chimes.ogg", text(R.id.tv_first_source).getText().toString());

		// "Silent" comes back as RESULT_OK without a URI: the page stays and the tone is kept.
		menu(R.id.first_moreover, "Choose alarm tone");
		request = shadowOf(main).getNextStartedActivityForResult();
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
		idle();
		assertEquals(tone.toString(), prefs.getString("first_alarm_path", ""));
		assertEquals("Chimes.ogg", text(R.id.tv_first_source).getText().toString());
	}

	@Test
	public void pictureAndSlideShowFromTheApp() {
		start();
		menu(R.id.first_moreover, "Set picture");
		choose("Picture from App");
		// The app-picture list's items are drawable ids, so the id's string picks
		// a_six_sun_threeb. It is stored as picture "6" with type "1".
		choose(String.valueOf(R.drawable.a_six_sun_threeb));
		assertEquals("6", prefs.getString("first_pic", ""));
		assertEquals("1", prefs.getString("what_type_of_pic_first", ""));
		assertEquals(R.drawable.a_six_sun_threeb, thumb(R.id.ib_first_pic).getCreatedFromResId());

		menu(R.id.first_moreover, "Set picture");
		choose("Slide show from App");
		// The app slide show is type "2", shown with the ss thumbnail.
		assertEquals("2", prefs.getString("what_type_of_pic_first", ""));
		assertEquals("Slide show from App", text(R.id.tv_first_what_type).getText().toString());
		assertEquals(R.drawable.ss, thumb(R.id.ib_first_pic).getCreatedFromResId());
	}

	@Test
	public void pictureFromTheDeviceStoresPathAndShowsItsThumbnail() throws Exception {
		// The page refreshes its thumbnails through AsyncTasks: run them in step with the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		start();
		menu(R.id.first_moreover, "Set picture");
		choose("Picture from device");
		IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// The request asks the device's media store for external images; pickDevicePicture answers
		// it with a new row.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
		String path = pickDevicePicture(request);
		assertEquals(path, prefs.getString("my_custom_first_pic", ""));
		assertEquals("3", prefs.getString("what_type_of_pic_first", ""));
		// The page writes its thumbnail under Slow wake alarm/Pic thumb, named after the slot.
		File thumbnail = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Pic thumb/first.SWA");
		assertTrue(thumbnail.exists());
		assertEquals("Picture from device", text(R.id.tv_first_what_type).getText().toString());
		assertEquals(thumbnail.getPath(), thumb(R.id.ib_first_pic).getCreatedFromPath());
	}

	@Test
	public void customSlideShowNeedsPicturesElseOffersToSetThemUp() throws Exception {
		// A fresh install: the folder does not exist yet, which counts as no pictures.
		File folder = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Custom ss pics");
		start();
		menu(R.id.first_moreover, "Set picture");
		choose("Custom slide show");
		AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No pictures Found!", shadowOf(empty).getTitle());
		// Refusing for lack of pictures leaves the type at the default "Picture from App".
		assertEquals("Picture from App", text(R.id.tv_first_what_type).getText().toString());
		// The dialog's positive button opens the page for adding custom pictures.
		empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Pic_from_device_FragActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		folder.mkdirs();
		// A single empty file in the folder is enough to count as having pictures, and the type is
		// stored as "4".
		new File(folder, "a.jpg").createNewFile();
		menu(R.id.first_moreover, "Set picture");
		choose("Custom slide show");
		assertEquals("4", prefs.getString("what_type_of_pic_first", ""));
		assertEquals("Custom slide show", text(R.id.tv_first_what_type).getText().toString());
		assertEquals(R.drawable.custom_pic_us, thumb(R.id.ib_first_pic).getCreatedFromResId());
	}

	@Test
	public void testAlarmOpensThatAlarmsRingingScreen() {
		start();
		menu(R.id.first_moreover, "Test alarm");
		// Testing an alarm opens the ringing screen that belongs to that slot.
		assertEquals(Alarm_going_off_first.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void repeatDaysStoreTheFlagsAndShowTheChosenDays() {
		start();
		menu(R.id.first_moreover, "Repeat day's");
		AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
		// Items 0 and 2 are Monday and Wednesday. They are stored as the list string "[0, 2]" plus
		// one yes or no flag per weekday.
		shadowOf(days).clickOnItem(0);
		shadowOf(days).clickOnItem(2);
		days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("[0, 2]", prefs.getString("my_days_to_repeat_first", ""));
		assertEquals("yes", prefs.getString("repeat_alarm_first_monday", ""));
		assertEquals("no", prefs.getString("repeat_alarm_first_tuesday", ""));
		assertEquals("yes", prefs.getString("repeat_alarm_first_wednesday", ""));
		assertEquals("no", prefs.getString("repeat_alarm_first_sunday", ""));
		assertEquals(View.VISIBLE, text(R.id.Tv_repeat_days_first_mo).getVisibility());
		// The unchosen labels differ: Tuesday is GONE while Sunday is INVISIBLE.
		assertEquals(View.GONE, text(R.id.Tv_repeat_days_first_tu).getVisibility());
		assertEquals(View.VISIBLE, text(R.id.Tv_repeat_days_first_we).getVisibility());
		assertEquals(View.INVISIBLE, text(R.id.Tv_repeat_days_first_su).getVisibility());
	}

	@Test
	public void secondAndThirdAlarmsNeedTheUnlockPackage() {
		start();
		// Without the unlock package, the second and third slots' controls are invisible and the
		// pro notes show instead.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.cb_second).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.third_moreover).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.tv_pro_repeat_one).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.tv_pro_repeat_two).getVisibility());

		unlock();
		// A new MainActivity is built after installing the package, and there the slots are shown
		// and the pro notes hidden.
		start();
		assertEquals(View.VISIBLE, main.findViewById(R.id.cb_second).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.third_moreover).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_pro_repeat_one).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_pro_repeat_two).getVisibility());
	}
}
