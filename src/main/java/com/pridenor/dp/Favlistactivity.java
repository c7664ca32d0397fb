/*
 * Shows the saved favourite statuses read from DB_Call_LogHelper in a full-screen list with top
 * and bottom banners. Tapping a row opens FavstatuDtails and passes the row position. A long press
 * asks for confirmation, deletes the status at that position, reloads the list from the helper and
 * installs a new adapter, so positions always refer to the latest list. A delete hint is toasted
 * only while the static Startmenu.showDeleteHint is set, and showing it clears that flag.
 */
package com.pridenor.dp;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dortavex.ramdansms.Startmenu;
import com.startapp.android.publish.banner.Banner;
import com.lanvedor.attitude_status_pridenor.R;

import java.util.ArrayList;

public class Favlistactivity extends Activity {
	public static int nameofjson = 0;
	ListView listView;
	/**
	 * Current list shown by the adapter; click and long-press positions index into it, so it is
	 * replaced together with the adapter after a delete.
	 */
	ArrayList<String> favourites;
	facrateadpter facrateadpter;
	Favlistactivity favlistActivity;
	private DisplayMetrics metrics;
	DB_Call_LogHelper dpCall_LogHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smslistview);
		favlistActivity = this;

		listView = (ListView) findViewById(R.id.listView1);

		// The hint is shown only once
		if (Startmenu.showDeleteHint) {
			// Clearing the static flag before showing the toast means later openings skip the hint
			// for the rest of the process.
			Startmenu.showDeleteHint = false;
			Toast toast = Toast.makeText(getApplicationContext(),
					"Long press to delete", Toast.LENGTH_SHORT);
			// Centred, then shifted by 50 px on each axis.
			toast.setGravity(Gravity.CENTER, 50, 50);
			toast.getView().setPadding(10, 10, 10, 10);
			toast.getView().setBackgroundColor(Color.BLACK);
			toast.show();
		}

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		addBanners();

		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#314D2F")));
		actionBar.setTitle("Favourite Status");
	
		dpCall_LogHelper = new DB_Call_LogHelper(
				getApplicationContext());
		// Read once here; apart from the delete handler, the list is not reloaded while this
		// activity exists.
		favourites = dpCall_LogHelper.getAllStatuses();

		facrateadpter = new facrateadpter(favlistActivity, favourites,
				metrics);
		listView.setAdapter(facrateadpter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(Favlistactivity.this,
						FavstatuDtails.class);
				// Launches the details screen in a new task.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The SMSTEXT extra carries the int row position, not the status text.
				i.putExtra("SMSTEXT", position);
				startActivity(i);

			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {

				new AlertDialog.Builder(Favlistactivity.this)
						.setMessage("Do you want to delete this status?")
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										// Deletes by the status string found at the pressed
										// position, then fetches the list again so that later
										// positions match the database.
										dpCall_LogHelper
												.deleteStatus(favourites
														.get(position));
										favourites = dpCall_LogHelper
												.getAllStatuses();
										// A fresh adapter is needed because favourites now points
										// to a new list object.
										facrateadpter = new facrateadpter(
												favlistActivity, favourites, metrics);
										listView.setAdapter(facrateadpter);
										Toast.makeText(
												getApplicationContext(),
												"Status delete successfully",
												Toast.LENGTH_SHORT).show();
									}
								}).setNegativeButton("No", null).show();

				// Returning true consumes the long press so the click listener does not also open
				// the details screen.
				return true;
			}
		});
	}

	/**
	 * Same banner placement as the category screen: one banner centred at the bottom and one at
	 * the top of the same RelativeLayout.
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
