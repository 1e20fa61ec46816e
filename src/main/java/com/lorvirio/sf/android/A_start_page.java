/*
 * One screen with two buttons. Back opens tour page one and closes this screen. Finish only closes
 * it. Because both handlers call finish, this activity never stays on the back stack under the
 * screen it opens.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class A_start_page extends Activity {

	private Button bt_back;
	private Button bt_next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clear_start);
		bt_back = (Button) findViewById(R.id.bt_clear_tou);
		bt_next = (Button) findViewById(R.id.bt_clear_finish);
		// Built once here and captured by the click handler, which is why it is final.
		final Intent backIntent = new Intent(this, A_start_page_one.class);
		bt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(backIntent);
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
