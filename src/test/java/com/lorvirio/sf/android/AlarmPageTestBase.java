package com.lorvirio.sf.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** What the Main Alarms and Repeat Alarms page tests share: the app started past its tour, and the page's menus. */
public abstract class AlarmPageTestBase {
	protected MainActivity main;
	protected SharedPreferences prefs;

	@Before
	public void setUp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.edit().putString("first_time_start_1_0_3", "no").commit();
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	protected TextView text(int id) {
		return (TextView) main.findViewById(id);
	}

	/** Opens an alarm's menu with its button, then picks the entry labelled so in the shown list. */
	protected void menu(int moreId, String label) {
		main.findViewById(moreId).performClick();
		idle();
		choose(label);
	}

	/** Picks the entry labelled so in the list the page has just opened. */
	protected void choose(String label) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < d.getListView().getAdapter().getCount(); i++) {
			if (label.equals(String.valueOf(d.getListView().getAdapter().getItem(i)))) {
				shadowOf(d).clickOnItem(i);
			}
		}
		idle();
	}

	/** The picture an alarm's thumbnail button shows. */
	protected ShadowBitmap thumb(int id) {
		return shadowOf(((BitmapDrawable) ((ImageButton) main.findViewById(id)).getDrawable()).getBitmap());
	}

	/**
	 * Answers the device picture request with a new media store row, whose DATA column names its
	 * file, and returns that file's path.
	 */
	protected String pickDevicePicture(IntentForResult request) throws Exception {
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "photo.png");
		Uri picked = main.getContentResolver().insert(request.intent.getData(), row);
		Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
				.compress(Bitmap.CompressFormat.PNG, 100, main.getContentResolver().openOutputStream(picked));
		String path;
		try (Cursor c = main.getContentResolver().query(picked, null, null, null, null)) {
			c.moveToFirst();
			path = c.getString(c.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
		}
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
		idle();
		return path;
	}
}
