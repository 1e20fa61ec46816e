/*
 * Checks the launch path: Blank must start MainActivity, and MainActivity built from that intent
 * and idled must show the "Main Alarms" title and the Monday time view.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void blankLeadsToMainActivityShowingMainAlarms() {
		Blank blank = Robolectric.buildActivity(Blank.class).setup().get();
		Intent next = shadowOf(blank).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Idling runs the page setup MainActivity posts after creation, before the title and views
		// are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Main Alarms", main.getActionBar().getTitle());
		assertNotNull(main.findViewById(R.id.Tv_alarm_display_time_monday));
	}
}
