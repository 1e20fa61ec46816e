/*
 * Last tour page. Back reopens page three and finishes this one, while finish only closes it, so
 * the user returns to whatever activity lay beneath the tour.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class A_start_page_four extends Activity {

	private Button bt_next;
	private Button bt_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clear_four);
		bt_next = (Button) findViewById(R.id.bt_clear_d_finish);
		bt_back = (Button) findViewById(R.id.bt_clear_d_back);
		// Captured by the back handler; finishing right after starting it keeps only one tour page
		// alive at a time.
		final Intent b = new Intent(this, A_start_page_three.class);
		bt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(b);
				finish();

			}
		});

		bt_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

	}

	// Back navigation is disabled on this screen
	@Override
	public void onBackPressed() {
	}
}
