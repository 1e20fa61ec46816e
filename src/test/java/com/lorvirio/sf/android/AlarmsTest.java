/*
 * Robolectric tests for the weekly alarm page that MainActivity shows. Each test seeds the default
 * shared preferences, starts the activity through start(), drives one day's overflow menu, and
 * then checks both the stored preference keys and the views. The tests share main, prefs and the
 * helpers of AlarmPageTestBase. Seeding must come before start(), because the page shows the
 * stored values as soon as it is up. Picker answers come back through Robolectric's receiveResult,
 * and dialogs are reached as the latest one shown, so each check acts on the dialog the preceding
 * step opened.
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
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest extends AlarmPageTestBase {
	/**
	 * Builds MainActivity through its whole create, start and resume lifecycle, then calls idle()
	 * so the rows' posted refreshes have run before any assertion reads a view.
	 */
	private void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
	}

	@Test
	public void showsStoredTimesTonesPicturesAndBoxes() {
		// Only Wednesday is seeded; Monday has no keys, so the last two checks show what an unset
		// day is expected to display: Picture from App with the a_one_holeb thumbnail.
		prefs.edit().putString("wednesday_alarm", "06:45").putString("wednesday_alarm_name", "Bells")
				.putString("wednesday_checked", "yes").putString("what_type_of_pic_wednesday", "2").commit();
		start();
		assertEquals("06:45", text(R.id.Tv_alarm_display_time_wednesday).getText().toString());
		assertEquals("Bells", text(R.id.tv_wednesday_source).getText().toString());
		// A stored picture type of "2" is expected to show this label and the ss thumbnail.
		assertEquals("Slide show from App", text(R.id.tv_wednesday_what_type).getText().toString());
		assertEquals(View.VISIBLE, text(R.id.tv_wednesday_what_type).getVisibility());
		assertTrue(((CheckBox) main.findViewById(R.id.cb_wednesday)).isChecked());
		// The thumbnail is checked by the resource it was created from, since pixels are not
		// compared.
		assertEquals(R.drawable.ss, thumb(R.id.ib_wednesday_pic).getCreatedFromResId());
		assertEquals("Picture from App", text(R.id.tv_monday_what_type).getText().toString());
		assertEquals(R.drawable.a_one_holeb, thumb(R.id.ib_monday_pic).getCreatedFromResId());
	}

	@Test
	public void enabledBoxStoresStateAndRestartsScheduling() {
		start();
		CheckBox box = (CheckBox) main.findViewById(R.id.cb_friday);
		// Services started during launch are cleared first, so getNextStartedService returns the
		// one started by the click.
		shadowOf(main).clearStartedServices();
		// With no stored state the box starts unchecked, so this first click checks it.
		box.performClick();
		assertEquals("yes", prefs.getString("friday_checked", ""));
		assertEquals(Times_To_Set_Off_Alarm_Service.class.getName(),
				shadowOf(main).getNextStartedService().getComponent().getClassName());
		// The second click unchecks it; only the stored "no" is checked, not a further service
		// start.
		box.performClick();
		assertEquals("no", prefs.getString("friday_checked", ""));
	}

	/** The managed picker is seeded again each time: Tuesday's opens at Tuesday's time after Monday's. */
	@Test
	public void timePickerOpensAtTheAlarmsTimeAndStoresTheNewOne() {
		prefs.edit().putString("hourpref_monday", "6").putString("minpref_monday", "30")
				.putString("hourpref_tuesday", "9").putString("minpref_tuesday", "15").commit();
		start();
		menu(R.id.monday_moreover, "Set alarm time");
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(6, shadowOf(picker).getHourOfDay());
		assertEquals(30, shadowOf(picker).getMinute());
		// updateTime followed by the positive button stands in for turning the dials and
		// confirming.
		picker.updateTime(7, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("7", prefs.getString("hourpref_monday", ""));
		assertEquals("5", prefs.getString("minpref_monday", ""));
		// The display string pads both fields to two digits: hour 7 and minute 5 become 07:05,
		// while hourpref and minpref keep the unpadded "7" and "5".
		assertEquals("07:05", prefs.getString("monday_alarm", ""));
		assertEquals("07:05", text(R.id.Tv_alarm_display_time_monday).getText().toString());

		menu(R.id.tuesday_moreover, "Set alarm time");
		picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(9, shadowOf(picker).getHourOfDay());
		assertEquals(15, shadowOf(picker).getMinute());
	}

	@Test
	public void ringtonePickerResultStoresAndShowsTheTone() {
		start();
		menu(R.id.thursday_moreover, "Choose alarm tone");
		IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// The started request carries the ringtone picker intent as its EXTRA_INTENT, so the
		// action is read from that inner intent.
		Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
		Uri tone = Uri.parse("file:///system/media/audio/Bells.ogg");
		// Gives ShadowMediaPlayer media info for any source, so a player handed the picked Uri
		// does not fail under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
		idle();
		assertEquals(tone.toString(), prefs.getString("thursday_alarm_path", ""));
		// For a file Uri the expected stored and shown name is the file name, Bells.ogg.
		assertEquals("Bells.ogg", prefs.getString("thursday_alarm_name", ""));
		assertEquals("Bells.ogg", text(R.id.tv_thursday_source).getText().toString());

		// "Silent" comes back as RESULT_OK without a URI: the page stays and the tone is kept.
		menu(R.id.thursday_moreover, "Choose alarm tone");
		request = shadowOf(main).getNextStartedActivityForResult();
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
		idle();
		// Both the path and the shown name keep the first pick's values.
		assertEquals(tone.toString(), prefs.getString("thursday_alarm_path", ""));
		assertEquals("Bells.ogg", text(R.id.tv_thursday_source).getText().toString());
	}

	@Test
	public void pictureAndSlideShowFromTheApp() {
		start();
		menu(R.id.tuesday_moreover, "Set picture");
		choose("Picture from App");
		// The app's picture list is chosen by the drawable's resource id written as text.
		choose(String.valueOf(R.drawable.a_five_snow_sunb));
		// Picking a_five_snow_sunb is expected to store "5" as the picture and "1" as the type.
		assertEquals("5", prefs.getString("tuesday_pic", ""));
		assertEquals("1", prefs.getString("what_type_of_pic_tuesday", ""));
		assertEquals(R.drawable.a_five_snow_sunb, thumb(R.id.ib_tuesday_pic).getCreatedFromResId());

		menu(R.id.tuesday_moreover, "Set picture");
		// The slide show needs no second pick: type "2" is stored at once and the thumbnail
		// becomes the ss drawable.
		choose("Slide show from App");
		assertEquals("2", prefs.getString("what_type_of_pic_tuesday", ""));
		assertEquals("Slide show from App", text(R.id.tv_tuesday_what_type).getText().toString());
		assertEquals(R.drawable.ss, thumb(R.id.ib_tuesday_pic).getCreatedFromResId());
	}

	/** Sunday is the last day of wait_for_mon's refresh chain, which must reach it. */
	@Test
	public void pictureFromTheDeviceStoresPathAndShowsItsThumbnail() throws Exception {
		start();
		menu(R.id.sunday_moreover, "Set picture");
		choose("Picture from device");
		IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// The device picker is started for a result and aimed at the external images collection.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
		// pickDevicePicture answers that request and returns the path of the picture it picked.
		String path = pickDevicePicture(request);
		assertEquals(path, prefs.getString("my_custom_sunday_pic", ""));
		assertEquals("3", prefs.getString("what_type_of_pic_sunday", ""));
		// The page writes a thumbnail named after the day under the app folder on external
		// storage, and the image button is expected to load from that file rather than from the
		// picked path.
		File thumbnail = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Pic thumb/sunday.SWA");
		assertTrue(thumbnail.exists());
		assertEquals("Picture from device", text(R.id.tv_sunday_what_type).getText().toString());
		assertEquals(thumbnail.getPath(), thumb(R.id.ib_sunday_pic).getCreatedFromPath());
	}

	@Test
	public void customSlideShowNeedsPicturesElseOffersToSetThemUp() throws Exception {
		// A fresh install: the folder does not exist yet, which counts as no pictures.
		File folder = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Custom ss pics");
		start();
		menu(R.id.saturday_moreover, "Set picture");
		choose("Custom slide show");
		AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No pictures Found!", shadowOf(empty).getTitle());
		// While the dialog is open the day keeps its default type, Picture from App.
		assertEquals("Picture from App", text(R.id.tv_saturday_what_type).getText().toString());
		// Confirming starts Pic_from_device_FragActivity; building it from that intent checks that
		// it shows the Grid_Pic_Activity fragment in content_frame.
		empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent setup = shadowOf(main).getNextStartedActivity();
		assertEquals(Pic_from_device_FragActivity.class.getName(), setup.getComponent().getClassName());
		Activity page = Robolectric.buildActivity(Pic_from_device_FragActivity.class, setup).setup().get();
		assertTrue(page.getFragmentManager().findFragmentById(R.id.content_frame) instanceof Grid_Pic_Activity);

		folder.mkdirs();
		// The file is empty; its presence alone lets the same choice succeed without a dialog and
		// store type "4".
		new File(folder, "a.jpg").createNewFile();
		menu(R.id.saturday_moreover, "Set picture");
		choose("Custom slide show");
		assertEquals("4", prefs.getString("what_type_of_pic_saturday", ""));
		assertEquals("Custom slide show", text(R.id.tv_saturday_what_type).getText().toString());
		assertEquals(R.drawable.custom_pic_us, thumb(R.id.ib_saturday_pic).getCreatedFromResId());
	}

	@Test
	public void testAlarmOpensThatDaysRingingScreen() {
		start();
		// Test alarm opens the ringing activity of the row's own day, here Wednesday.
		menu(R.id.wednesday_moreover, "Test alarm");
		assertEquals(Alarm_Going_Off_Wednesday.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
