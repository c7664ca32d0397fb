/*
 * Shows six app images and a cancel button, where image i opens the link at
 * Categtystatus.moreapps[i] in whatever app handles that URI, and cancel closes the screen. The
 * two lists are paired only by index, so they must stay in the same order, and moreapps needs at
 * least six entries or onCreate throws.
 */
package com.pridenor.crosspromation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dortavex.ramdansms.Categtystatus;
import com.lanvedor.attitude_status_pridenor.R;

/**
 * Cross-promotion screen: each image opens the store page of the app at the same index of
 * Categtystatus.moreapps; cancel closes the screen.
 */
public class Crosspromation extends Activity {
	int[] appimages = { R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croesspromation);
		for (int i = 0; i < appimages.length; i++) {
			// Read into a final local before the listener is built, because the anonymous class
			// cannot capture the changing loop counter i.
			final String storepage = Categtystatus.moreapps[i];
			findViewById(appimages[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storepage)));
				}
			});
		}
		findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
