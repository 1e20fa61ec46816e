/*
 * First tour page, with only a next button: it opens page two and finishes itself, so there is no
 * way back from here.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class A_start_page_one extends Activity {
	private Button bt_next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clear_one);
		bt_next = (Button) findViewById(R.id.bt_clear_c_next);
		final Intent b = new Intent(this, A_start_page_two.class);
		bt_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(b);
				finish();

			}
		});

	}

	/**
	 * Left empty so the system back key does nothing; the next button is the only way off this
	 * page.
	 */
	@Override
	public void onBackPressed() {
	}

}
