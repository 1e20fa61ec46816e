/*
 * Third tour page. Back reopens page two and next opens page four, and each handler also finishes
 * this activity. Tour pages therefore replace one another rather than stacking.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class A_start_page_three extends Activity {

	private Button bt_next;
	private Button bt_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clear_three);
		bt_back = (Button) findViewById(R.id.bt_clear_b_back);

		final Intent b = new Intent(this, A_start_page_two.class);
		bt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(b);
				finish();

			}
		});
		// Here the next button is looked up after its intent is built; the order makes no
		// difference because both happen before any click can arrive.
		final Intent bb = new Intent(this, A_start_page_four.class);
		bt_next = (Button) findViewById(R.id.bt_clear_b_next);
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
