/*
 * Shows a full-screen list of eleven status categories and opens the status list for whichever one
 * is tapped. Catlistadpter builds each row from the parallel arrays categoryNames and
 * statusCounts, plus the display metrics measured here. A tap stores the row position in the
 * static field nameofjson and then starts RamdanSmsListActivity. The category therefore travels
 * through shared static state rather than through the Intent, and must be written before the
 * start. The action bar menu opens Favlistactivity, and two banners are pinned to the top and
 * bottom of the layout.
 */
package com.pridenor.catlist;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pridenor.dp.Favlistactivity;
import com.dortavex.ramdansms.RamdanSmsListActivity;
import com.startapp.android.publish.banner.Banner;
import com.lanvedor.attitude_status_pridenor.R;

public class CatgerylistActivity extends Activity {
	/**
	 * Holds the position (0 to 10) of the last tapped category, is shared by every instance,
	 * starts at 0 and keeps its value for the life of the process.
	 */
	public static int nameofjson = 0;
	ListView listView;
	/**
	 * Filled in onCreate before the adapter is built, because the adapter reads widthPixels for
	 * its row animation.
	 */
	private DisplayMetrics metrics;

	/**
	 * Reference to this activity, handed to the adapter as its Activity.
	 */
	CatgerylistActivity catgerylistActivity;

	Catlistadpter catlistadpter;

	/**
	 * Row counts shown beside each category; entry i belongs to categoryNames[i].
	 */
	String[] statusCounts = { "101", "101", "55", "101", "101", "101",
			"101", "100", "52", "110", "500" };

	/**
	 * The adapter indexes this array, statusCounts and its own icon array by the same position, so
	 * adding a name without a matching count and icon throws ArrayIndexOutOfBoundsException when
	 * that row is drawn; the order also decides which nameofjson value each row produces.
	 */
	String[] categoryNames = { "Attitude Status", "Breakup Status",
			"Christmas  Status", "Facebook Status", "Funny Status",
			"Love Status", "Motivational", "Sad Status", "Shayri",
			"WhatsApp Status", "All Time Favourite" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smslistview);
		catgerylistActivity = this;
		listView = (ListView) findViewById(R.id.listView1);
		metrics = new DisplayMetrics();
		// Must run before the adapter is constructed so that metrics holds real screen sizes
		// rather than zeros.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#314D2F")));
		actionBar.setTitle("Categories");

		addBanners();
		catlistadpter = new Catlistadpter(catgerylistActivity, categoryNames,
				statusCounts, metrics);
		listView.setAdapter(catlistadpter);

		// Each category position selects the JSON source shown by the list screen
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every branch sets nameofjson to the position and starts the same screen, so
				// tapping row 3 (Facebook Status) stores 3; a position outside 0 to 10 starts
				// nothing.
				if (position == 0) {
					nameofjson = 0;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 1) {
					nameofjson = 1;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 2) {
					nameofjson = 2;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 3) {
					nameofjson = 3;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 4) {
					nameofjson = 4;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 5) {
					nameofjson = 5;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 6) {
					nameofjson = 6;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 7) {
					nameofjson = 7;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 8) {
					nameofjson = 8;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 9) {
					nameofjson = 9;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				} else if (position == 10) {
					nameofjson = 10;
					Intent i = new Intent(CatgerylistActivity.this,
							RamdanSmsListActivity.class);
					startActivity(i);
				}

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.favaction, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Records whether the item was handled here; any item other than fav falls through to the
		// superclass.
		boolean useDefault = false;
		switch (item.getItemId()) {
		case R.id.fav:
			Intent intent = new Intent(this, Favlistactivity.class);
			startActivity(intent);
			useDefault = true;
			break;
		}
		return useDefault ? true : super.onOptionsItemSelected(item);
	}

	/**
	 * Adds two banners to the same RelativeLayout, both centred horizontally and sized to their
	 * content, one against the bottom edge and one against the top; both lookups return the same
	 * layout.
	 */
	private void addBanners() {
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
		Banner startAppBanner = new Banner(this);
		RelativeLayout.LayoutParams adParameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeLayout.addView(startAppBanner, adParameters);
		RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.relativelayout);
		Banner startAppBanner2 = new Banner(this);
		RelativeLayout.LayoutParams adParameters2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParameters2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParameters2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		relativeLayout2.addView(startAppBanner2, adParameters2);

	}

}
