/*
 * Tests of MainActivity's Settings and More drawer pages, reached the way the app starts: Blank
 * launches MainActivity and a drawer item is clicked. Each test acts on a page's buttons,
 * spinners, checkboxes or dialogs, then checks the default shared preferences, the texts shown and
 * the intents the page starts. installUnlock() adds a package under the unlock name, and the tests
 * with it expect pro options to appear. Every test opens a page before touching main, because
 * open() is what builds it.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndMoreTest {

	private SharedPreferences prefs;
	private MainActivity main;

	@Before
	public void setUp() {
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Set before any activity is built, so it applies from the first launch.
		prefs.edit().putString("first_time_start_1_0_3", "no").commit();
	}

	/** Starts the app as Blank does and picks a drawer page (3 Settings, 4 More). */
	private void open(int page) {
		// MainActivity is built from the exact intent Blank started.
		Blank blank = Robolectric.buildActivity(Blank.class).setup().get();
		main = Robolectric.buildActivity(MainActivity.class, shadowOf(blank).getNextStartedActivity()).setup().get();
		idle(1000); // Main Alarms' own delayed refresh
		ListView drawer = main.findViewById(R.id.left_drawer);
		// The page index is passed both as position and as id.
		drawer.performItemClick(null, page, page);
		// Work the page posts after the drawer click needs virtual time to run.
		idle(200);
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Only a package name is given; the tests with this call expect the package's presence alone
	 * to switch on pro features.
	 */
	private void installUnlock() {
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = "com.lorvirio.sf.unlock.android";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(unlock);
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/**
	 * Opens a chooser through its button, selects a spinner position, and idles so the posted
	 * selection callback runs.
	 */
	private void pick(int button, int spinner, int position) {
		main.findViewById(button).performClick();
		((Spinner) main.findViewById(spinner)).setSelection(position);
		idle(200);
	}

	private Intent started() {
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void alarmSpeedAndSnoozeStoreTheirCodeAndShowTheirText() {
		open(3);
		assertEquals("Settings", main.getActionBar().getTitle());
		// The stored code is the spinner position as a string: speed position 3 stores "3" and
		// shows "Fast ( 1 minute )", and snooze position 1 stores "1" and shows "Slow ( 10 minutes
		// )".
		pick(R.id.ib_change_alarm_speed, R.id.sp_change_alarm_speed, 3);
		pick(R.id.ib_snooze_time, R.id.sp_change_snooze_time, 1);
		assertEquals("3", prefs.getString("alarm_speed", null));
		assertEquals("Fast ( 1 minute )", text(R.id.tv_speed_of_alarm));
		assertEquals("1", prefs.getString("alarm_snooze", null));
		assertEquals("Slow ( 10 minutes )", text(R.id.tv_snooze_time));
		// A fresh MainActivity must rebuild both texts from the stored codes.
		open(3); // shown again when the page is opened anew
		assertEquals("Fast ( 1 minute )", text(R.id.tv_speed_of_alarm));
		assertEquals("Slow ( 10 minutes )", text(R.id.tv_snooze_time));
	}

	@Test
	public void naturalModeSpeedTurnsItOnAndUntickingTurnsItOff() {
		open(3);
		// Choosing a natural-mode speed also ticks the box and stores full_bright as "yes".
		pick(R.id.ib_open_nat_speed, R.id.sp_full_bright, 1);
		CheckBox on = main.findViewById(R.id.cb_full_bright);
		assertTrue(on.isChecked());
		assertEquals("1", prefs.getString("bright_speed", null));
		assertEquals("yes", prefs.getString("full_bright", null));
		assertEquals("Slow ( 30 minutes )", text(R.id.tv_full_bright_text));
		// Unticking keeps bright_speed as it was but stores "no" and shows "Disabled".
		on.performClick();
		idle(200);
		assertEquals("no", prefs.getString("full_bright", null));
		assertEquals("Disabled", text(R.id.tv_full_bright_text));
	}

	@Test
	public void useOnAllAlarmsStoresItsFlagAndText() {
		open(3);
		// Each click toggles the flag between "yes" and "no" and switches the label to match.
		main.findViewById(R.id.cb_only_when_on_main_alarm).performClick();
		assertEquals("yes", prefs.getString("cb_bright_on_every", null));
		assertEquals("Use on all alarms", text(R.id.tv_only_when_on_main_alarm));
		main.findViewById(R.id.cb_only_when_on_main_alarm).performClick();
		assertEquals("no", prefs.getString("cb_bright_on_every", null));
		assertEquals("Only use on Main Alarms", text(R.id.tv_only_when_on_main_alarm));
	}

	@Test
	public void freeVersionShowsProNotesInsteadOfProOptions() {
		open(3);
		// In the free version the four pro checkboxes are INVISIBLE and keep their space, while
		// their notes are VISIBLE.
		for (int id : new int[] {R.id.cb_vibrate, R.id.cb_dismiss, R.id.cb_long_press, R.id.cb_shake})
			assertEquals(View.INVISIBLE, main.findViewById(id).getVisibility());
		for (int id : new int[] {R.id.tv_vib_pro, R.id.tv_dis_pro, R.id.tv_longp_pro, R.id.tv_shack_pro})
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
	}

	@Test
	public void proOptionsShowWithUnlockAndStoreTheKeysTheRingingScreensRead() {
		installUnlock();
		// Preset before opening, so the vibrate box comes up ticked from the stored value.
		prefs.edit().putString("cb_vibe", "yes").commit();
		open(3);
		assertEquals(View.GONE, main.findViewById(R.id.tv_vib_pro).getVisibility());
		CheckBox vibe = main.findViewById(R.id.cb_vibrate);
		assertEquals(View.VISIBLE, vibe.getVisibility());
		assertTrue(vibe.isChecked());
		assertEquals("Use vibrate at full volume", text(R.id.tv_vibrate));
		// One click each: vibrate goes from "yes" to "no", and the other three go from unset to
		// "yes".
		vibe.performClick();
		main.findViewById(R.id.cb_dismiss).performClick();
		main.findViewById(R.id.cb_long_press).performClick();
		main.findViewById(R.id.cb_shake).performClick();
		assertEquals("no", prefs.getString("cb_vibe", null));
		assertEquals("Don't use vibrate at full volume", text(R.id.tv_vibrate));
		assertEquals("yes", prefs.getString("cb_pin", null));
		assertEquals("Use a pin to dismiss alarm", text(R.id.tv_pin_dismiss));
		assertEquals("yes", prefs.getString("cb_longPress", null));
		assertEquals("Long press screen to snooze alarm", text(R.id.tv_long_press));
		assertEquals("yes", prefs.getString("cb_shake", null));
		assertEquals("Shake device to snooze alarm", text(R.id.tv_shake));
	}

	private void enterPin(String pin) {
		main.findViewById(R.id.bt_password).performClick();
		// The latest dialog is the one the pin button just showed.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(pin);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(10);
	}

	@Test
	public void yourPinIsStoredAndABlankPinIsRefused() {
		open(3);
		// A blank pin is refused with a toast, no yourPin key is written, and the button keeps
		// showing 1234.
		enterPin("");
		assertEquals("Pin cannot be blank!", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs.contains("yourPin"));
		assertEquals("Your pin is: 1234", text(R.id.bt_password));
		enterPin("4321");
		assertEquals("4321", prefs.getString("yourPin", null));
		assertEquals("Your pin is: 4321", text(R.id.bt_password));
	}

	/** Clicks Contact, ticks " Include " the given number of times, presses OK: the mail's subject. */
	private String contactSubject(int ticks) {
		main.findViewById(R.id.bt_contact).performClick();
		idle(10);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ListView list = dialog.getListView();
		for (int i = 0; i < ticks; i++)
			list.performItemClick(list.getChildAt(0), 0, 0);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(10);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent travels inside the chooser's EXTRA_INTENT extra.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		return mail.getStringExtra(Intent.EXTRA_SUBJECT);
	}

	@Test
	public void contactIncludesDeviceInfoOnlyWhileIncludeIsTicked() {
		open(4);
		// The subject keeps a trailing space; with Include ticked it gains " / " followed by the
		// OS release, 1.0.3 and the device name.
		assertEquals("Slow Wake Alarm Clock ", contactSubject(0));
		assertEquals("Slow Wake Alarm Clock  / " + android.os.Build.VERSION.RELEASE + " / 1.0.3 / "
				+ android.os.Build.DEVICE, contactSubject(1));
		// Ticked, then unticked: no device details.
		assertEquals("Slow Wake Alarm Clock ", contactSubject(2));
	}

	@Test
	public void goProRateAndShareOpenTheStoreAndTheShareChooser() {
		open(4);
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_go_pro).getVisibility());
		main.findViewById(R.id.bt_go_pro).performClick();
		// Store pages are opened by package id: go pro opens the unlock's page and rate opens the
		// app's own page.
		assertEquals("market://details?id=com.lorvirio.sf.unlock.android", started().getDataString());
		main.findViewById(R.id.bt_rate).performClick();
		assertEquals("market://details?id=com.lorvirio.sf.android", started().getDataString());
		main.findViewById(R.id.bt_share).performClick();
		// Share also goes through a chooser, whose wrapped SEND intent carries the app's store
		// link as text.
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.lorvirio.sf.android",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withUnlockGoProIsHiddenAndRateOpensTheUnlockPage() {
		installUnlock();
		open(4);
		// With the unlock installed, the go-pro row is GONE and rate points to the unlock's store
		// page instead.
		assertEquals(View.GONE, main.findViewById(R.id.ll_go_pro).getVisibility());
		main.findViewById(R.id.bt_rate).performClick();
		assertEquals("market://details?id=com.lorvirio.sf.unlock.android", started().getDataString());
	}

	@Test
	public void takeTheTourAgainOpensTheFirstTourPage() {
		open(4);
		main.findViewById(R.id.bt_take_tour_again).performClick();
		assertEquals(A_start_page_one.class.getName(), started().getComponent().getClassName());
	}
}
