/*
 * Second tour page. Back reopens page one and next opens page three. Each handler starts its
 * target and then finishes this activity, so only one tour page sits on the back stack at any
 * time.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class A_start_page_two extends Activity {
	private Button bt_next;
	private Button bt_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clear_two);
		bt_next = (Button) findViewById(R.id.bt_clear_a_next);
		bt_back = (Button) findViewById(R.id.bt_clear_a_back);

		final Intent b = new Intent(this, A_start_page_one.class);
		bt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(b);
				finish();

			}
		});

		// A separate intent is kept for each button so that each anonymous listener captures its
		// own fixed target.
		final Intent bb = new Intent(this, A_start_page_three.class);
		bt_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(bb);
				finish();

			}
		});

	}

	// Back navigation is disabled on this screen
	@Override
	public void onBackPressed() {
	}
}
