/*
 * Walks the screens reached at launch, breadth first, through a queue that starts with the
 * manifest's launcher intent. Each activity is built from its intent, made visible and idled, and
 * its decor view is drawn into a PNG under target/screens. Its shown texts are printed, and every
 * activity it started is added to the queue. Files are named by simple class name, so an activity
 * reached twice overwrites its earlier image.
 */
package com.lorvirio.sf.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start, as Android's launcher does it: launches the manifest's launcher activity,
 * follows each activity it starts, and saves each screen to target/screens/<Activity>.png with
 * the texts shown on it. Not part of the test run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorvirio.sf.android");
		Deque<Intent> toOpen = new ArrayDeque<Intent>();
		toOpen.add(launch);
		File screens = new File("target/screens");
		screens.mkdirs();
		while (!toOpen.isEmpty()) {
			Intent intent = toOpen.poll();
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// visible() attaches the window, so the decor view is laid out with a real size to
			// draw.
			Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
			shadowOf(Looper.getMainLooper()).idle();

			View decor = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
					Bitmap.Config.ARGB_8888);
			// The whole window, action bar included, is drawn into the bitmap.
			decor.draw(new Canvas(bitmap));
			File png = new File(screens, type.getSimpleName() + ".png");
			FileOutputStream out = new FileOutputStream(png);
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();

			System.out.println("== " + type.getSimpleName() + " (" + png + ")");
			printTexts(decor);
			Intent next;
			// Drains every activity this one started, including any started during the idle above.
			while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
				toOpen.add(next);
			}
		}
	}

	/**
	 * Depth-first walk of the view tree. isShown() is false for any view with a hidden ancestor,
	 * so a hidden subtree is skipped, and empty TextViews print nothing.
	 */
	private static void printTexts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
