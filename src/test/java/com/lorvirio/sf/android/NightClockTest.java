/*
 * Robolectric tests of the night clock screen, opened from the main menu spinner or directly
 * through open(). They check the one-time warning page, the star video background and the picture
 * shown when it fails, and the tap that toggles the switch panel. They also check the analog or
 * digital face choice, stored as "ann_or_dig" in the default shared preferences, and the clock's
 * once-a-minute move between gravities. Delayed work runs only when idle advances the main
 * looper's virtual clock, so every assertion about timed behaviour follows an idle call.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class NightClockTest {

	/**
	 * The default preference store of the test application, which Night_Clock is expected to read
	 * and write, so a test can preset the face before opening and check what a switch click
	 * stored.
	 */
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/**
	 * Moves the main looper's virtual time forward by ms and runs every task that falls due;
	 * idle(0) runs only tasks that are already due.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Runs the full create, start and resume sequence, then idles once so work posted during
	 * startup, such as starting the warning page, has happened before the caller asserts.
	 */
	private static Night_Clock open(Intent intent) {
		Night_Clock nc = Robolectric.buildActivity(Night_Clock.class, intent).setup().get();
		idle(0);
		return nc;
	}

	@Test
	public void menuOpensClockAndTheWarningOnlyOnTheFirstVisit() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((Spinner) main.findViewById(R.id.sp_menu)).setSelection(1);
		// The spinner's selection callback is posted to the looper, so nothing has started until
		// this idle runs it.
		idle(0);
		Intent night = shadowOf(main).getNextStartedActivity();
		assertEquals(Night_Clock.class.getName(), night.getComponent().getClassName());
		shadowOf(main).clearNextStartedActivities();

		// The same intent is reused for both opens, so the only difference between the first and
		// second visit is what the warning page's button leaves behind.
		Intent warning = shadowOf(open(night)).getNextStartedActivity();
		assertEquals(Clear_first_Time_Night_Clock.class.getName(), warning.getComponent().getClassName());
		Clear_first_Time_Night_Clock page = Robolectric.buildActivity(Clear_first_Time_Night_Clock.class, warning).setup().get();
		// The warning page must use a translucent window theme.
		assertTrue(page.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
		page.findViewById(R.id.bt_clear_clock_warning).performClick();
		assertTrue(page.isFinishing());
		// A second clock opened after the warning was cleared starts no activity at all, which
		// shows the cleared state outlives the first Night_Clock instance.
		assertNull(shadowOf(open(night)).getNextStartedActivity());
	}

	@Test
	public void starVideoLoopsBehindTheClockWithThePictureOnError() {
		Night_Clock nc = open(null);
		// One second of virtual time lets any delayed video start run before its state is read.
		idle(1000);
		ShadowVideoView vv = shadowOf((VideoView) nc.findViewById(R.id.vv));
		// The video is expected as a resource URI built from the package name and the raw resource
		// id.
		assertEquals("android.resource://com.lorvirio.sf.android/" + R.raw.starry_sky_one, vv.getVideoURIString());
		assertEquals(ShadowVideoView.START, vv.getCurrentVideoState());
		// A real MediaPlayer is passed to the listeners the activity registered: the prepared
		// listener must turn looping on, and the error listener must report the error as handled
		// and set the still picture as the clock layout's background.
		MediaPlayer mp = new MediaPlayer();
		vv.getOnPreparedListener().onPrepared(mp);
		assertTrue(mp.isLooping());
		assertTrue(vv.getOnErrorListener().onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
		assertEquals(R.drawable.stary_pic, shadowOf(nc.findViewById(R.id.my_clock_ll).getBackground()).getCreatedFromResId());
	}

	@Test
	public void tapShowsAndHidesTheSwitchPanel() {
		Night_Clock nc = open(null);
		View clock = nc.findViewById(R.id.my_clock_ll), panel = nc.findViewById(R.id.ll_switch);
		// The panel starts invisible, and each click on the clock layout toggles it between
		// INVISIBLE and VISIBLE.
		assertEquals(View.INVISIBLE, panel.getVisibility());
		clock.performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		clock.performClick();
		assertEquals(View.INVISIBLE, panel.getVisibility());
	}

	@Test
	public void switchChoosesTheFaceAndItIsShownAgainNextTime() {
		Night_Clock nc = open(null);
		Switch sw = (Switch) nc.findViewById(R.id.sw_an_dig);
		// With nothing stored, the switch is checked and the analog face is gone, so the digital
		// face is the default; one click unchecks it and must store "ann".
		assertTrue(sw.isChecked());
		assertEquals(View.GONE, nc.findViewById(R.id.clock).getVisibility());
		sw.performClick();
		assertEquals("ann", prefs.getString("ann_or_dig", null));
		assertEquals(View.VISIBLE, nc.findViewById(R.id.clock).getVisibility());
		assertEquals(View.GONE, nc.findViewById(R.id.digitalClock).getVisibility());

		// A fresh activity in the same test reads the stored "ann" and comes up unchecked with the
		// analog face.
		nc = open(null);
		assertFalse(((Switch) nc.findViewById(R.id.sw_an_dig)).isChecked());
		assertEquals(View.VISIBLE, nc.findViewById(R.id.clock).getVisibility());
		assertEquals(View.GONE, nc.findViewById(R.id.digitalClock).getVisibility());
	}

	@Test
	public void everyMinuteTheShownFaceFadesOutMovesAndFadesIn() {
		for (String face : new String[] {"dig", "ann"}) {
			// commit() writes synchronously, so the face is stored before the activity reads it.
			prefs.edit().putString("ann_or_dig", face).commit();
			Night_Clock nc = open(null);
			View shown = nc.findViewById(face.equals("dig") ? R.id.digitalClock : R.id.clock);
			View hidden = nc.findViewById(face.equals("dig") ? R.id.clock : R.id.digitalClock);
			LinearLayout clock = (LinearLayout) nc.findViewById(R.id.my_clock_ll);
			assertEquals(Gravity.BOTTOM | Gravity.CENTER, clock.getGravity());
			// Each minute of virtual time moves the clock one step through centre, top, then
			// bottom again.
			for (int place : new int[] {Gravity.CENTER, Gravity.TOP | Gravity.CENTER, Gravity.BOTTOM | Gravity.CENTER}) {
				idle(60000);
				assertEquals(place, clock.getGravity());
			}
			// A fade-out and a fade-in for each of the four moves, all on the face that is shown.
			assertEquals(8, shadowOf(shown).getAnimations().size());
			// Animations go only to the visible face, so the hidden one records none.
			assertTrue(shadowOf(hidden).getAnimations().isEmpty());
		}
	}

	@Test
	public void theClockMovesOnWhenTheScreenIsLeftAndOpenedAgain() {
		// The controller is kept so the lifecycle can be driven step by step.
		ActivityController<Night_Clock> nc = Robolectric.buildActivity(Night_Clock.class).setup();
		LinearLayout clock = (LinearLayout) nc.get().findViewById(R.id.my_clock_ll);
		idle(60000);
		assertEquals(Gravity.CENTER, clock.getGravity());
		// If the moves kept running while stopped, the clock would be back at centre at the
		// 240-second mark (top at 120, bottom at 180, centre at 240). Expecting top shows the
		// moves pause while stopped and take exactly one step in the minute after resuming.
		nc.pause().stop();
		idle(120000);
		nc.restart().start().resume();
		idle(60000);
		assertEquals(Gravity.TOP | Gravity.CENTER, clock.getGravity());
	}
}
