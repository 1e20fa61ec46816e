/*
 * Robolectric tests for MainActivity's navigation and launch behaviour: the drawer pages and the
 * frag_page preference that restores the last one, the xlarge landscape layout, the overflow
 * spinner, pressing back twice to exit, the first-run tour, and the trial launch count kept in the
 * show_ads2 preferences. Every test starts the app through start(), which launches Blank and then
 * builds MainActivity from the intent Blank started. start() keeps the controller in main, so a
 * test can pause and resume that same instance. Each further start() builds a new instance over
 * the same preferences, which is how the tests check state carried between launches.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The controller from the latest start(); the trial test uses it to pause and resume the live
	 * activity.
	 */
	private ActivityController<MainActivity> main;

	/** Starts the app as the launcher does: Blank, then the MainActivity it starts. */
	private MainActivity start() {
		Blank blank = Robolectric.buildActivity(Blank.class).setup().get();
		// Blank is expected to start MainActivity, and the intent it sent is used to build
		// MainActivity.
		main = Robolectric.buildActivity(MainActivity.class,
				shadowOf(blank).getNextStartedActivity()).setup();
		// 1000 ms lets the first page load from its delayed posts.
		idle(1000);
		return main.get();
	}

	/** Runs the main looper for the given time; pages refresh their views from delayed posts. */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static SharedPreferences prefs() {
		// The application's default preferences, where the tests read frag_page and set loaded.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static String shown(Activity a) {
		// The simple class name of the fragment in content_frame identifies the page shown.
		return a.getFragmentManager().findFragmentById(R.id.content_frame).getClass().getSimpleName();
	}

	@Test
	public void drawerShowsEachPageAndANewStartShowsTheLastOne() {
		MainActivity a = start();
		// Drawer positions 0 to 4 map in order to these fragments, and each page's action bar
		// title is expected to be the matching drawer_items entry.
		String[] pages = { "Alarms", "Alarms_Repeat", "Grid_Pic_Activity", "Setup_Fragment", "Extras" };
		String[] titles = a.getResources().getStringArray(R.array.drawer_items);
		ListView drawer = (ListView) a.findViewById(R.id.left_drawer);
		for (int i = 0; i < 5; i++) {
			// Position 0 is already shown after start(), so only the later rows are clicked.
			if (i > 0) {
				drawer.performItemClick(drawer.getChildAt(i), i, i);
				idle(1000);
			}
			assertEquals(pages[i], shown(a));
			assertEquals(titles[i], a.getActionBar().getTitle());
			// frag_page stores the position as text; for example, "3" while Setup_Fragment shows.
			assertEquals(String.valueOf(i), prefs().getString("frag_page", ""));
		}
		// The page already shown is not loaded again.
		Fragment more = a.getFragmentManager().findFragmentById(R.id.content_frame);
		drawer.performItemClick(drawer.getChildAt(4), 4, 4);
		idle(1000);
		assertSame(more, a.getFragmentManager().findFragmentById(R.id.content_frame));
		// A new start() restores page "4", Extras, together with its title More.
		MainActivity again = start();
		assertEquals("Extras", shown(again));
		assertEquals("More", again.getActionBar().getTitle());
		// A value that is not a position falls back to the Alarms page.
		prefs().edit().putString("frag_page", "x").commit();
		assertEquals("Alarms", shown(start()));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void xlargeLandscapeKeepsTheDrawerOpenAndWaitsForThePageToLoad() {
		MainActivity a = start();
		DrawerLayout layout = (DrawerLayout) a.findViewById(R.id.drawer_layout);
		ListView drawer = (ListView) a.findViewById(R.id.left_drawer);
		// On xlarge landscape the drawer is open and locked open.
		assertTrue(layout.isDrawerOpen(drawer));
		assertEquals(DrawerLayout.LOCK_MODE_LOCKED_OPEN, layout.getDrawerLockMode(drawer));
		// With loaded set to "no", a drawer click is ignored: the page stays on Alarms and the
		// checked row is 0.
		prefs().edit().putString("loaded", "no").commit();
		drawer.performItemClick(drawer.getChildAt(1), 1, 1);
		idle(1000);
		assertEquals("Alarms", shown(a));
		assertEquals(0, drawer.getCheckedItemPosition());
		// Once loaded is "yes", the same click switches the page and the drawer stays open.
		prefs().edit().putString("loaded", "yes").commit();
		drawer.performItemClick(drawer.getChildAt(1), 1, 1);
		idle(1000);
		assertEquals("Alarms_Repeat", shown(a));
		assertTrue(layout.isDrawerOpen(drawer));
	}

	/** Opens the overflow spinner from the action bar's settings item and picks an entry. */
	private static void pick(MainActivity a, String entry) {
		// clickMenuItem returns true only when the item was handled.
		assertTrue(shadowOf(a).clickMenuItem(R.id.settings));
		idle(1000);
		ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
		assertTrue(popup.isShowing());
		ListAdapter items = popup.getListView().getAdapter();
		// There are four entries; the loop starts at 1, so entry 0 is never picked, and only the
		// entry whose text equals the argument is clicked.
		assertEquals(4, items.getCount());
		for (int i = 1; i < 4; i++) {
			if (items.getItem(i).equals(entry)) {
				popup.performItemClick(i);
			}
		}
		idle(1000);
	}

	@Test
	public void overflowMenuOpensNightClockFacebookAndExits() {
		MainActivity a = start();
		shadowOf(a).getNextStartedActivity(); // the first run's tour
		pick(a, "Like us on Facebook");
		Intent web = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		// Opening the Facebook page leaves the activity running, whereas Night Clock finishes it.
		assertFalse(a.isFinishing());
		pick(a, "Night Clock");
		assertEquals(Night_Clock.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
		MainActivity b = start();
		// Exit finishes a fresh instance without starting any activity.
		pick(b, "Exit");
		assertTrue(b.isFinishing());
		assertNull(shadowOf(b).getNextStartedActivity());
	}

	private static void back(Activity a) {
		// Both down and up are sent, as a real key press delivers them.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		MainActivity a = start();
		back(a);
		// The first press shows the toast.
		assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// 2001 ms later the two-second window has passed, so this press only starts a new window.
		idle(2001);
		back(a);
		assertFalse(a.isFinishing());
		// 1900 ms after the previous press falls inside two seconds, so this third press finishes
		// the activity.
		idle(1900);
		back(a);
		assertTrue(a.isFinishing());
	}

	/** Clicks a button of a tour page and starts the page it opens, or returns null when none. */
	private static Activity click(Activity page, int button) {
		page.findViewById(button).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		// Every tour button is expected to finish its page, whether or not it opens another.
		assertTrue(page.isFinishing());
		if (next == null) {
			return null;
		}
		try {
			// The next page is built from the class named in the started intent, so the tour is
			// followed wherever it leads.
			return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void firstRunTourOnceThroughItsFivePagesAndAgainFromMore() {
		MainActivity a = start();
		Intent tour = shadowOf(a).getNextStartedActivity();
		assertEquals(A_start_page.class.getName(), tour.getComponent().getClassName());
		// On the first run A_start_page opens, and its finish button ends the tour without opening
		// a page.
		assertNull(click(Robolectric.buildActivity(A_start_page.class, tour).setup().get(),
				R.id.bt_clear_finish));
		// A second start page built from the same intent takes the tour instead.
		Activity p = click(Robolectric.buildActivity(A_start_page.class, tour).setup().get(),
				R.id.bt_clear_tou);
		// steps[i] is clicked on pages[i] and must lead to pages[i + 1], so pages has one more
		// entry; for example, c_next leads from page one to two and a_back leads back to one.
		int[] steps = { R.id.bt_clear_c_next, R.id.bt_clear_a_back, R.id.bt_clear_c_next,
				R.id.bt_clear_a_next, R.id.bt_clear_b_back, R.id.bt_clear_a_next, R.id.bt_clear_b_next,
				R.id.bt_clear_d_back, R.id.bt_clear_b_next };
		Class<?>[] pages = { A_start_page_one.class, A_start_page_two.class, A_start_page_one.class,
				A_start_page_two.class, A_start_page_three.class, A_start_page_two.class,
				A_start_page_three.class, A_start_page_four.class, A_start_page_three.class,
				A_start_page_four.class };
		for (int i = 0; i < steps.length; i++) {
			assertEquals(pages[i], p.getClass());
			p = click(p, steps[i]);
		}
		assertEquals(pages[steps.length], p.getClass());
		// Finishing from page four opens nothing.
		assertNull(click(p, R.id.bt_clear_d_finish));

		MainActivity b = start();
		// Once the tour has been finished, a new start does not open it again.
		assertNull(shadowOf(b).getNextStartedActivity());
		ListView drawer = (ListView) b.findViewById(R.id.left_drawer);
		// On the More page, at position 4, the take-tour-again button opens page one directly,
		// skipping A_start_page.
		drawer.performItemClick(drawer.getChildAt(4), 4, 4);
		idle(1000);
		b.findViewById(R.id.bt_take_tour_again).performClick();
		assertEquals(A_start_page_one.class.getName(),
				shadowOf(b).getNextStartedActivity().getComponent().getClassName());
	}

	/** The A_show_ad_servive start among the services the activity started, or null. */
	private static Intent adService(Activity a) {
		// Scans every recorded service start rather than taking only the next one, so earlier
		// starts do not hide it.
		for (Intent i : shadowOf(a).getAllStartedServices()) {
			if (i.getComponent().getClassName().equals(A_show_ad_servive.class.getName())) {
				return i;
			}
		}
		return null;
	}

	@Test
	public void trialCountsLaunchesAndEndsTheWeekAfterSevenDays() {
		MainActivity a = start();
		SharedPreferences trial = a.getSharedPreferences("show_ads2", 0);
		// The first start() counts one launch.
		assertEquals(1, trial.getLong("launch_count", 0));
		// A_trial reads the wall clock: the first launch is moved back instead.
		long weekAgo = trial.getLong("date_firstlaunch", 0) - Duration.ofDays(7).toMillis();
		// One minute short of seven days: the resume counts launch 2 and starts no ad service.
		trial.edit().putLong("date_firstlaunch", weekAgo + 60000).commit();
		main.pause().resume();
		assertEquals(2, trial.getLong("launch_count", 0));
		assertNull(adService(a));
		// Exactly seven days back: launch 3 starts A_show_ad_servive.
		trial.edit().putLong("date_firstlaunch", weekAgo).commit();
		main.pause().resume();
		assertEquals(3, trial.getLong("launch_count", 0));
		Intent ad = adService(a);
		assertNotNull(ad);
		// Running that service with start id 1 is expected to set have_they_had_it_a_week_ to yes
		// and stop the service itself.
		A_show_ad_servive service = Robolectric.buildService(A_show_ad_servive.class, ad).create()
				.startCommand(0, 1).get();
		assertEquals("yes", prefs().getString("have_they_had_it_a_week_", "no"));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void unlockPackageStopsTheTrialCount() {
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = "com.lorvirio.sf.unlock.android";
		// With the unlock package installed before launch, no launch is counted and the key never
		// appears.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(unlock);
		MainActivity a = start();
		assertFalse(a.getSharedPreferences("show_ads2", 0).contains("launch_count"));
	}
}
