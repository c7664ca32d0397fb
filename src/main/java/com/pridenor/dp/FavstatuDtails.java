/*
 * Shows one entry at a time from the list returned by DB_Call_LogHelper.getAllStatuses, starting
 * at the index passed in the SMSTEXT extra. The field smsnum is the shared current index. The next
 * and previous arrows and the go-to-number dialog move it and refresh smstext and smsnumber, while
 * copy and share read whatever smstext shows. The options menu routes to share, the go-to dialog,
 * a store page or a browser link. The dialog uses the managed showDialog pair: onCreateDialog
 * builds it once, and onPrepareDialog rewires its buttons on every showing.
 */
package com.pridenor.dp;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dortavex.ramdansms.Startmenu;
import com.startapp.android.publish.banner.Banner;
import com.lanvedor.attitude_status_pridenor.R;

import java.util.ArrayList;

/**
 * Shows one saved entry at a time from the list returned by getAllStatuses, with previous and next
 * navigation, copy, share and jump-to-number.
 */
public class FavstatuDtails extends Activity {

	int s;
	/**
	 * Zero-based index into favourites of the entry on screen; every handler that changes it also
	 * rewrites smstext and smsnumber so the three stay in step.
	 */
	int smsnum = 0;
	/**
	 * Counts successful arrow moves from both directions together, so alternating next and
	 * previous still reaches five.
	 */
	int callad=0;
	TextView smstext;
	/**
	 * List size captured once in onCreate; it bounds the arrows and the go-to dialog.
	 */
	int number_of_favsize=0;

	TextView smsnumber;
	DB_Call_LogHelper dpCall_LogHelper;
	ArrayList<String> favourites;
	FavstatuDtails favstatuDtails;
	String sPackName;
	private static final int DIALOG_GO_TO_NUMBER = 1;
	/**
	 * Static, so each onCreate overwrites the values for every user of the class.
	 */
	public static int width, height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsdatials);

		favstatuDtails = this;
		DisplayMetrics metrics = this.getApplicationContext().getResources()
				.getDisplayMetrics();

		width = metrics.widthPixels;
		height = metrics.heightPixels;

		smsnumber = (TextView) findViewById(R.id.smsnumber);
		
		ActionBar bar = getActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#314D2F")));
        		
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.multiop);
		Banner startAppBanner = new Banner(this);
		LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.gravity = Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL;
		mainLayout.addView(startAppBanner, bannerParameters);
		
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Bundle params = getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, so a missing extra opens the first
		// entry.
		s = params.getInt("SMSTEXT");
		smsnum = s;
		smstext = (TextView) findViewById(R.id.smstex);
		dpCall_LogHelper = new DB_Call_LogHelper(getApplicationContext());

		// Loaded once per onCreate; storage changes made later are not seen until the activity is
		// recreated.
		favourites = dpCall_LogHelper.getAllStatuses();
		number_of_favsize=favourites.size();
		sPackName = this.getPackageName();
		
		// Needs smsnum in 0 to size-1; an empty list or an out-of-range extra makes get throw
		// IndexOutOfBoundsException here.
		smstext.setText(favourites.get(smsnum));
		// Written as size then 1-based position, so 12 entries at index 0 read "12/1".
		smsnumber.setText(number_of_favsize+"/"+(smsnum+1));
		
		ImageView next = (ImageView) findViewById(R.id.nextsms);
		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops at the last index: with 12 entries smsnum never passes 11, and a press
				// there does nothing, not even count toward the ad.
				if (smsnum < number_of_favsize-1) {
					smsnum++;
					callad++;
					// show a full-screen ad every fifth navigation
					if(callad==5){
						Startmenu.showFullScreenAd(FavstatuDtails.this);
						callad=0;
					}
					smstext.setText(favourites.get(smsnum));
					smsnumber.setText(number_of_favsize+"/"+(smsnum+1));
				}
			}
		});

		ImageView previous = (ImageView) findViewById(R.id.privessms);
		previous.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirror of next: at index 0 the press is ignored and callad is not bumped.
				if (smsnum > 0) {
					smsnum--;
					callad++;
					if(callad==5){
						Startmenu.showFullScreenAd(FavstatuDtails.this);
						callad=0;
					}
					smstext.setText(favourites.get(smsnum));
					smsnumber.setText(number_of_favsize+"/"+(smsnum+1));
				}
			}
		});

		ImageView copy = (ImageView) findViewById(R.id.share);
		copy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Copies the text currently on screen, which always matches
				// favourites.get(smsnum) after navigation.
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("your_text_to_be_copied",
						smstext.getText().toString());
				clipboard.setPrimaryClip(clip);
				Toast.makeText(favstatuDtails, "Copied to clipboard",
						Toast.LENGTH_LONG).show();

			}
		});

		ImageView favbutton = (ImageView) findViewById(R.id.favbtn);
		// Both icons are hidden, but sharing is still reachable through the menu's share item.
		favbutton.setVisibility(View.INVISIBLE);
		favbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		ImageView share = (ImageView) findViewById(R.id.sharebtn);
		share.setVisibility(View.INVISIBLE);
		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shareStatus();
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnVal = true;

		switch (item.getItemId()) {
		case R.id.share:
			shareStatus();
			break;
		case R.id.selecta:
			// First call runs onCreateDialog; every call runs onPrepareDialog.
			showDialog(DIALOG_GO_TO_NUMBER);
			break;
		case R.id.selectb:
			rateApp();
			break;
		case R.id.selectc:
			try {
				Intent myIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
				startActivity(myIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(
						this,
						"No application can handle this request. Please install a webbrowser",
						Toast.LENGTH_LONG).show();
				e.printStackTrace();

			}
			break;
		default:
			// Unhandled items go to the framework, whose result is returned instead of true.
			returnVal = super.onOptionsItemSelected(item);
		}
		return returnVal;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		View dialogview = null;
		AlertDialog dialogDetails = null;

		switch (id) {
		case DIALOG_GO_TO_NUMBER:
			LayoutInflater layoitinf = LayoutInflater.from(this);
			dialogview = layoitinf.inflate(R.layout.comment_layout, null);

			AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
			dialogbuilder.setIcon(R.drawable.icon);
			dialogbuilder.setTitle("Attitude Status");
			dialogbuilder.setView(dialogview);
			dialogDetails = dialogbuilder.create();

			break;
		}

		// Null for any id other than DIALOG_GO_TO_NUMBER.
		return dialogDetails;
	}

	@Override
	protected void onPrepareDialog(int id, final Dialog dialog) {

		switch (id) {
		case DIALOG_GO_TO_NUMBER:
			// The cast holds because onCreateDialog builds an AlertDialog for this id.
			final AlertDialog alertDialog = (AlertDialog) dialog;
			Button okButton = (Button) alertDialog
					.findViewById(R.id.btn_ok1);
			Button cancelbutton = (Button) alertDialog
					.findViewById(R.id.btn_cancel1);
			final TextView numberInput = (TextView) alertDialog
					.findViewById(R.id.commetedittext);
			TextView heading = (TextView) alertDialog
					.findViewById(R.id.textView1);
			// Refreshed on each showing from number_of_favsize, which is fixed for the activity's
			// life.
			heading.setText("Type SMS number to view(1 to"+number_of_favsize+")");

			// Listeners are set anew on each preparation so they capture the current dialog
			// instance.
			cancelbutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Startmenu.showFullScreenAd(FavstatuDtails.this);
					alertDialog.dismiss();
				}
			});
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String typedNumber = numberInput.getText().toString();
					// Capping at nine digits keeps parseInt from overflowing: the largest,
					// 999999999, is below 2147483647.
					if (typedNumber.matches("[0-9]{1,9}")) {
						int s = Integer.parseInt(typedNumber);
						// Input is 1-based; typing 3 moves to index 2 and shows "12/3" for 12
						// entries. A value of 0 or above the size, or anything but 1 to 9 digits,
						// only closes the dialog.
						if (s <=number_of_favsize && s!=0) {
							smstext.setText(favourites.get(s-1));
							smsnum=s-1;
							smsnumber.setText((number_of_favsize)+"/"+(smsnum+1));
							alertDialog.dismiss();
						}
					}
					alertDialog.dismiss();

				}
			});

			break;
		}
	}


	/**
	 * Opens the store page for this app's own package only when isNetworkAvailable passes; if no
	 * app handles market links, the ActivityNotFoundException is swallowed and nothing is shown.
	 */
	private void rateApp() {
		if (isNetworkAvailable(getApplicationContext())) {
			Uri uri = Uri.parse("market://details?id=" + sPackName);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
			}
		} else {
			Toast.makeText(getApplicationContext(),
					"check your internet connection", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Only the mobile and Wi-Fi networks count; any other connected network type yields
	 * false.
	 */
	public static boolean isNetworkAvailable(Context ctx) {
		// stays true if the connectivity lookup throws
		boolean status = true;
		try {
			ConnectivityManager cm = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Mobile is checked first; Wi-Fi is looked up only when mobile is absent or not
			// connected.
			if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
					&& cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
				status = true;
			} else if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
					&& cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
				status = true;
			} else {
				status = false;
			}
		} catch (Exception e) {
			;
		}
		return status;
	}

	/**
	 * Sends the displayed text, not favourites.get(smsnum), through a chooser titled with the app
	 * name; a NameNotFoundException from the package lookup skips the share and only prints the
	 * trace.
	 */
	private void shareStatus() {
		PackageManager pm = this.getPackageManager();

		try {
			pm.getPackageInfo(this.getPackageName(), 0);
			final String applicationName = getString(R.string.app_name);
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = smstext.getText().toString();
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, applicationName));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
