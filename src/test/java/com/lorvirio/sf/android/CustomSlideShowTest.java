/*
 * Robolectric tests for the Custom Slide Show page, reached through MainActivity's drawer or
 * through Pic_from_device_FragActivity. The tests cover listing, importing and deleting pictures
 * kept in two sibling folders on external storage: full pictures in Custom ss pics and thumbnails
 * in Custom thumbnail, where a picture and its thumbnail share one file name. Each test mounts
 * storage in mount(), writes real JPEG files with pic(), opens the page, and then drives the list
 * with synthetic clicks and touches. The page fills itself from posted work, so the helpers run
 * the main looper for set times after each step. NATIVE graphics encodes and decodes JPEGs for
 * real, which gives the imported thumbnail its true size.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** The drawer's Custom Slide Show page (Grid_Pic_Activity): list, import and delete pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomSlideShowTest {
	/**
	 * The two folders the page reads; they are set in each test after storage is mounted.
	 */
	private File pics, thumbs;

	@Before
	public void mount() {
		// This is set before any path is built or any activity starts;
		// withoutStorageThePageToastsNoSdcard overrides it with MEDIA_REMOVED.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		pics = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Custom ss pics");
		thumbs = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Custom thumbnail");
	}

	private static void pic(File dir, String name) throws Exception {
		// Creates the folder if needed, so a test can seed files before the page exists.
		dir.mkdirs();
		jpeg(new FileOutputStream(new File(dir, name)));
	}

	/** A 300x200 JPEG. */
	private static void jpeg(OutputStream out) throws Exception {
		// The 300x200 size gives the 3:2 ratio that the import test expects to see again in its
		// 90x60 thumbnail.
		Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}

	private static void idle(long ms) {
		// idleFor advances the paused main looper's clock and runs every task due within that
		// window, so delayed posts run in their order.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** MainActivity (on Main Alarms), then the drawer's "Custom Slide Show"; start() runs 500 ms later. */
	private static MainActivity openPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 1000 ms lets MainActivity finish its own delayed setup before the drawer is clicked.
		idle(1000);
		((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 2, 2);
		// 600 ms covers the 500 ms delay before the page's start().
		idle(600);
		shadowOf(main).clearNextStartedActivities(); // the first run's tour
		return main;
	}

	private static String count(Activity a) {
		return ((TextView) a.findViewById(R.id.tv_count)).getText().toString();
	}

	/** The list position of a picture (the header row is position 0). */
	private static int row(ListView list, String name) {
		// Starts at 1 to skip the header row; matching on the trailing "/name" keeps a.jpg.SWA
		// from matching xa.jpg.SWA.
		for (int p = 1; p < list.getCount(); p++) {
			if (((String) list.getItemAtPosition(p)).endsWith("/" + name)) return p;
		}
		// A name with no row fails the test, with the name as the message.
		throw new AssertionError(name);
	}

	private static void longPress(ListView list, String name) {
		// Child views exist only for visible rows, so the list position is offset by
		// getFirstVisiblePosition.
		View v = list.getChildAt(row(list, name) - list.getFirstVisiblePosition());
		int x = v.getWidth() / 2, y = v.getTop() + v.getHeight() / 2;
		long t = SystemClock.uptimeMillis();
		// A DOWN, a one-second wait longer than the long-press timeout, and then an UP at the same
		// point let the list's own touch handling recognise a long press.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(1000);
		list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
	}

	private static void click(ListView list, String name) {
		int p = row(list, name);
		// The id passed is p - 1, the row's index among pictures once the header is removed;
		// position 2 gives id 1.
		list.performItemClick(list.getChildAt(p - list.getFirstVisiblePosition()), p, p - 1);
	}

	private static void clickDelete(Activity a) {
		ArrayList<View> found = new ArrayList<View>();
		// Searches the whole window for a view whose text or content description is Delete, and
		// clicks the first one found.
		a.getWindow().getDecorView().findViewsWithText(found, "Delete",
				View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		found.get(0).performClick();
		idle(200);
	}

	/** The action bar's progress indicator is shown. */
	private static boolean busy(View v) {
		boolean b = v instanceof ProgressBar && v.getVisibility() == View.VISIBLE;
		// Recurses through the view tree and ORs the results, so any visible ProgressBar at any
		// depth makes it true.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			b |= busy(((ViewGroup) v).getChildAt(i));
		}
		return b;
	}

	@Test
	public void pageListsTheThumbnailsAndTheirCount() throws Exception {
		pic(thumbs, "a.jpg.SWA");
		pic(thumbs, "b.jpg.SWA");
		MainActivity main = openPage();
		ListView list = (ListView) main.findViewById(android.R.id.list);
		// Two seeded thumbnails give three rows, the header plus two, and a count text with two
		// leading spaces.
		assertEquals(3, list.getCount());
		assertEquals(new File(thumbs, "b.jpg.SWA").getPath(), list.getItemAtPosition(row(list, "b.jpg.SWA")));
		assertEquals("  2 Images", count(main));
		// Opening the page creates the pictures folder even though only thumbnails were seeded.
		assertTrue(pics.isDirectory());
	}

	@Test
	public void withoutStorageThePageToastsNoSdcard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		openPage();
		// Both toasts are expected when storage is removed.
		assertTrue(ShadowToast.showedToast("Error! No SDCARD Found!"));
		assertTrue(ShadowToast.showedToast("You need an SD card to use this feature..."));
	}

	@Test
	public void picFromDeviceShowsThePage() throws Exception {
		pic(thumbs, "a.jpg.SWA");
		Activity a = Robolectric.buildActivity(Pic_from_device_FragActivity.class).setup().get();
		idle(600);
		// One picture gives the singular form with different padding, and two list rows.
		assertEquals(" 1 Image ", count(a));
		assertEquals(2, ((ListView) a.findViewById(android.R.id.list)).getCount());
	}

	@Test
	public void addImportsAPictureUpToTheFreeLimitOfTen() throws Exception {
		// Nine pictures leave room for exactly one import before the limit of ten.
		for (int i = 0; i < 9; i++) pic(thumbs, i + ".jpg.SWA");
		PausedExecutorService background = new PausedExecutorService();
		// The paused executor holds the AsyncTask's background work, so the progress indicator can
		// be seen before the import runs; runAll then releases it.
		ShadowPausedAsyncTask.overrideExecutor(background);
		MainActivity main = openPage();
		main.findViewById(R.id.bt_add_cust).performClick();
		IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// The picker answers with a MediaStore Uri; the page reads the file's path (DATA) from it.
		ContentResolver resolver = main.getContentResolver();
		ContentValues image = new ContentValues();
		image.put(MediaStore.Images.Media.DISPLAY_NAME, "src.jpg");
		Uri uri = resolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, image);
		jpeg(resolver.openOutputStream(uri));
		Cursor row = resolver.query(uri, null, null, null, null);
		row.moveToFirst();
		// The file name is read back from the row's DATA column, because the page names its copies
		// after it.
		String name = new File(row.getString(row.getColumnIndex(MediaStore.Images.Media.DATA))).getName();
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		// The toast appears as soon as the result arrives, before any background work.
		assertEquals("Importing " + name, ShadowToast.getTextOfLatestToast());
		idle(500);
		// After 500 ms the indicator shows while the import is still held.
		assertTrue(busy(main.getWindow().getDecorView()));
		assertTrue(background.runAll() > 0);
		idle(200);
		assertFalse(busy(main.getWindow().getDecorView()));
		// The copy is saved with .SWA appended, and its thumbnail is scaled from 300x200 down to
		// 90x60, keeping the 3:2 ratio.
		assertTrue(new File(pics, name + ".SWA").length() > 0);
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(new File(thumbs, name + ".SWA").getPath(), o);
		assertEquals(90, o.outWidth);
		assertEquals(60, o.outHeight);
		assertEquals("  10 Images", count(main));
		// Ten pictures plus the header make 11 rows.
		assertEquals(11, ((ListView) main.findViewById(android.R.id.list)).getCount());

		// Ten pictures: the free version shows the limit dialog instead of the picker.
		main.findViewById(R.id.bt_add_cust).performClick();
		assertEquals("Limit Reached", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// No picker is started while the limit dialog shows.
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		// With the unlock package there is no limit.
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = "com.lorvirio.sf.unlock.android";
		shadowOf(main.getPackageManager()).installPackage(unlock);
		// Installing the package in the shadow PackageManager is enough for the next click to open
		// the picker, although ten pictures remain.
		main.findViewById(R.id.bt_add_cust).performClick();
		assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
	}

	/** LEGACY graphics: under Robolectric the native decodeFile of a missing file (a deleted row's
	 * thumbnail, drawn until the list reloads) creates that file empty. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void deleteRemovesExactlyThePicturesCheckedWhenPressed() throws Exception {
		for (String n : new String[] { "a.jpg.SWA", "b.jpg.SWA", "c.jpg.SWA" }) {
			// Each name exists in both folders, so the removal of the picture and of the thumbnail
			// can be checked separately.
			pic(pics, n);
			pic(thumbs, n);
		}
		MainActivity main = openPage();
		ListView list = (ListView) main.findViewById(android.R.id.list);
		// The long press starts a selection with a checked; clicking b checks it and clicking a
		// again unchecks it, so only b is checked when Delete is pressed.
		longPress(list, "a.jpg.SWA");
		click(list, "b.jpg.SWA");
		click(list, "a.jpg.SWA");
		clickDelete(main);
		assertFalse(new File(pics, "b.jpg.SWA").exists());
		assertFalse(new File(thumbs, "b.jpg.SWA").exists());
		assertTrue(new File(pics, "a.jpg.SWA").exists());
		assertTrue(new File(thumbs, "a.jpg.SWA").exists());
		assertEquals("  2 Images", count(main));

		// A selection closed with Done deletes nothing at the next Delete.
		longPress(list, "c.jpg.SWA");
		// The Done button is found by its framework id, because it belongs to the platform's
		// action mode layout rather than to the app's.
		main.getWindow().getDecorView().findViewById(Resources.getSystem()
				.getIdentifier("action_mode_close_button", "id", "android")).performClick();
		idle(100);
		// A new selection that starts at a must not carry c over from the closed one: a's
		// thumbnail goes, and c keeps both files.
		longPress(list, "a.jpg.SWA");
		clickDelete(main);
		assertFalse(new File(thumbs, "a.jpg.SWA").exists());
		assertTrue(new File(pics, "c.jpg.SWA").exists());
		assertTrue(new File(thumbs, "c.jpg.SWA").exists());
		assertEquals(" 1 Image ", count(main));
	}
}
