package com.lorvirio.sf.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Opened from the "No pictures Found!" dialog: shows the Custom Slide Show page on its own, so
 * the user can add pictures to the custom slide show.
 */
public class Pic_from_device_FragActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The page shows its progress in the action bar while it imports a picture.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		frame.setId(R.id.content_frame);
		setContentView(frame);
		setProgressBarIndeterminateVisibility(Boolean.FALSE);
		setTitle("Custom Slide Show");
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new Grid_Pic_Activity()).commit();
		}
	}
}
