/*
 * Shows one status text at a time from RamdanSmsListActivity.statusList, starting at the position
 * passed in the launching intent, with a "total/current" counter beside it. Next and previous
 * buttons step through the list, every fifth step shows a full-screen ad, and an options-menu
 * dialog jumps to a typed number. The text on screen can be copied to the clipboard, shared
 * through a send chooser, or saved as a favourite in DB_Call_LogHelper after a prefix check
 * against saved entries. The index smsnum is the shared state: navigation, the jump dialog and the
 * counter all read and write it, while copy, share and favourite read the text view.
 */
package com.dortavex.ramdansms;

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
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenor.catlist.CatgerylistActivity;
import com.pridenor.dp.DB_Call_LogHelper;
import com.pridenor.dp.Favlistactivity;
import com.startapp.android.publish.banner.Banner;
import com.lanvedor.attitude_status_pridenor.R;

import java.util.ArrayList;

public class smsdatials extends Activity {
	TextView smstext,smsnumber;
	String sPackName;
	private boolean canAdd = true;
	/**
	 * Zero-based index into statusList of the text on screen; the counter displays smsnum+1.
	 */
	int smsnum=0;
	/**
	 * Counts next and previous steps that moved since the last full-screen ad; it is reset to 0
	 * when it reaches 5.
	 */
	int callad=0;
	/**
	 * Number of texts in the chosen category, parsed from statusCounts; it bounds both navigation
	 * and the jump dialog.
	 */
	int totalnumberofsms=0;
	int position;
	Typeface type;
	/**
	 * Text counts per category, indexed by CatgerylistActivity.nameofjson, so that index must be 0
	 * to 10; for example, index 2 gives 55 texts.
	 */
	String[] statusCounts={"101","101","55","101","101","101","101","100","52","110","500"};
	/**
	 * Holds this activity so the anonymous listeners can pass it as a Toast context.
	 */
	smsdatials smsdatials2;
	DB_Call_LogHelper dpCall_LogHelper;
	/**
	 * Screen size in pixels, rewritten on every onCreate and readable from other classes.
	 */
	public static int height;
	public static int width;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsdatials);
		smsdatials2=this;
		dpCall_LogHelper = new DB_Call_LogHelper(getApplicationContext());
		 DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		  width = dm.widthPixels;
		  height = dm.heightPixels;
		  
		smsnumber=(TextView)findViewById(R.id.smsnumber);
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#314D2F")));
		type = Typeface.createFromAsset(getAssets(), "fonts/segoeprb.ttf");
		totalnumberofsms=Integer.parseInt(statusCounts[CatgerylistActivity.nameofjson]);
		LinearLayout multiop = (LinearLayout) findViewById(R.id.multiop);

      	     LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

      	   Banner banner = new Banner(this);
      	lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
      	multiop.addView(banner, lp);
		// Full-screen mode is requested after the content view is set, hiding the status bar for
		// this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Bundle extras = getIntent().getExtras();
		// The position the caller passed under the "SMSTEXT" key becomes both the starting index
		// and the saved position used again in onResume.
		position= extras.getInt("SMSTEXT");
		smsnum=position;
		smstext=(TextView)findViewById(R.id.smstex);
		IsdCodeData isdcodeObj = RamdanSmsListActivity.statusList.get(position);
		
		 sPackName = getPackageName();
		 smstext.setText(isdcodeObj.getStatusText());
		 // The counter puts the total first, so position 0 in a category of 55 shows "55/1".
		 smsnumber.setText(totalnumberofsms+"/"+(smsnum+1));
		smstext.setTypeface(type);
		smsnumber.setTypeface(type);
		ImageView nextsms = (ImageView)findViewById(R.id.nextsms);
        nextsms.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// The upper bound comes from statusCounts, not from the list size, so
				// statusList must hold at least totalnumberofsms entries.
				if(smsnum<(totalnumberofsms-1))
				{
					 smsnum=smsnum+1;
					 callad=callad+1;
						IsdCodeData isdcodeObj = RamdanSmsListActivity.statusList.get(smsnum);
						// Steps in both directions share one counter, so any mix of five moving
						// taps, such as next, next, previous, next, next, triggers one ad.
						if(callad==5){
								Startmenu.showFullScreenAd(smsdatials.this);
								
								callad=0;
						}
						smstext.setText(isdcodeObj.getStatusText());
						smsnumber.setText(totalnumberofsms+"/"+(smsnum+1));
				}
			}
        	
        });
        
        
        ImageView previous = (ImageView)findViewById(R.id.privessms);
        previous.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Stops at the first text; with the upper check on the next button, smsnum stays
				// within 0 to totalnumberofsms-1.
				if(smsnum>0)
				{
					 smsnum=smsnum-1;
					 callad=callad+1;
						IsdCodeData isdcodeObj = RamdanSmsListActivity.statusList.get(smsnum);
						if(callad==5){
							Startmenu.showFullScreenAd(smsdatials.this);
							callad=0;
						}
						smstext.setText(isdcodeObj.getStatusText());
						smsnumber.setText(totalnumberofsms+"/"+(smsnum+1));
				}
				
			}
        	
        });
        
       ImageView copytxt = (ImageView)findViewById(R.id.share);
       copytxt.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View arg0) {
			    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("your_text_to_be_copied", smstext.getText().toString());
				// Copies whatever the text view shows at that moment, so the copy follows
				// navigation and jumps.
				clipboard.setPrimaryClip(clip);
			Toast.makeText(smsdatials2, "Copied to clipboard", Toast.LENGTH_LONG).show();
		}
    	    
       });

       ImageView favbutton = (ImageView)findViewById(R.id.favbtn);
       favbutton.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View arg0) {
			
			addToFavourites();
			
		}
    	   
       });
       
       ImageView sharebtn = (ImageView)findViewById(R.id.sharebtn);
       sharebtn.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View arg0) {
			
			shareStatus();
			
		}
    	   
       });
        
        
       
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.favdtailsmain, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		switch (item.getItemId()) {
		
		// This R.id.share is a menu item: it opens the favourites list and finishes this activity,
		// so back does not return here.
		case R.id.share:
		  Intent intent=new Intent(smsdatials.this,Favlistactivity.class);
		  startActivity(intent);
		  finish();
		  break;
		case R.id.selecta:
			// showDialog creates dialog 1 through onCreateDialog on first use and calls
			// onPrepareDialog before every display.
			showDialog(1);
			break;
		
	   case R.id.selectb:
		   rateApp();
		    break;
	   case R.id.selectc:
		   // Opens the developer page in any app that handles the web link; without one, a toast
		   // asks for a browser.
		   try{
			Intent my = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
				startActivity(my);
		   }
		   catch(ActivityNotFoundException e) {
               Toast.makeText(smsdatials.this, 
                            "No application can handle this request."
                            + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
               e.printStackTrace();
			
		   }
		     break;
		default:
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}

	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder;
		AlertDialog alertDialog;

		switch (id) {
		case 1:
			LayoutInflater li = LayoutInflater.from(this);
			View layout1 = li.inflate(R.layout.comment_layout, null);
			builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.icon);
			builder.setTitle("Attitude Status");
			builder.setView(layout1);
			alertDialog = builder.create();
			dialog = alertDialog;
			
			break;

		default:
			break;
		}
		return dialog;
	}
	
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 1:
			
			 final AlertDialog alertDialog = (AlertDialog) dialog;
			 final Button okButton = (Button) alertDialog.findViewById(R.id.btn_ok1);
			 final Button cancelbutton = (Button) alertDialog.findViewById(R.id.btn_cancel1);
			 final TextView numberInput=(TextView)alertDialog.findViewById(R.id.commetedittext);
			 TextView heading=(TextView)alertDialog.findViewById(R.id.textView1);
			 heading.setText("Type SMS number to view(1 to"+totalnumberofsms+")");
		     cancelbutton.setOnClickListener(new View.OnClickListener() {

			 @Override
			 public void onClick(View v) {
				 // Cancelling the jump dialog also shows a full-screen ad before closing.
				 Startmenu.showFullScreenAd(smsdatials.this);
				 alertDialog.dismiss();
			 }

		   });//on click listener for cancelbutton ends

		// The ok button applies the typed number. Anything but 1 to 9 digits just closes the dialog.
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String typedNumber=numberInput.getText().toString();
				// Limiting input to 9 digits keeps parseInt in range: the largest accepted value,
				// 999999999, is below Integer.MAX_VALUE.
				if(typedNumber.matches("[0-9]{1,9}"))
				{
					int s = Integer.parseInt(typedNumber);
					// With 55 texts, typing 7 shows index 6 and "55/7"; typing 0 or 56 leaves the
					// text unchanged.
					if(s<=totalnumberofsms&&s!=0)
					{
					IsdCodeData isdcodeObj = RamdanSmsListActivity.statusList.get(s-1);
				       smstext.setText(isdcodeObj.getStatusText());
					   smsnum=s-1;
					   smsnumber.setText(totalnumberofsms+"/"+(smsnum+1));
					   alertDialog.dismiss();
					}
				}
				
				alertDialog.dismiss();
			}

		});//on click listener for ok button ends
		
			break;

		default:
			break;

		}

	}//on prepared dialog ends
	
	
	/**
	 * Opens this app's store page using its package name; without a mobile or Wi-Fi connection it
	 * only shows a toast, and a missing store app is ignored.
	 */
	private void rateApp() {
		if (isNetworkAvailable(getApplicationContext())) {
			
			Uri uri = Uri.parse("market://details?id="+ sPackName);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			
			try {
				startActivity(goToMarket);
				
			} catch (ActivityNotFoundException exception) {
				
			}
		}
		else
			 Toast.makeText(getApplicationContext(),"check your internet connection", Toast.LENGTH_SHORT).show();

	}
	
	//Network connectivity checking of available....... 
	public static boolean isNetworkAvailable(Context ctx)
	{
		// Starts true, so if the system lookup throws, the method still reports a connection.
		boolean ret=true;
		try
		{
			ConnectivityManager cm = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			// && binds tighter than ||. The result is true if the mobile or the Wi-Fi network reports
			// CONNECTED.
			ret=cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!=null &&
					cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()==NetworkInfo.State.CONNECTED ||
					cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!=null &&
					cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()==NetworkInfo.State.CONNECTED;
		}
		catch(Exception e)
		{
		}
		return ret;
	}
	
	
	/**
	 * Looks up this app's own package before sharing; on NameNotFoundException nothing is shared
	 * and the trace is printed.
	 */
	private void shareStatus() {
		PackageManager pm = this.getPackageManager();
		try
		{
			pm.getPackageInfo(this.getPackageName(), 0);
			
				
			    String appname=this.getString(R.string.app_name);//app name
				
				 // A plain-text ACTION_SEND carries the on-screen text, and the chooser is titled
				 // with the app name.
				 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				 sharingIntent.setType("text/plain");
				 String shareBody =smstext.getText().toString();
				 sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			     startActivity(Intent.createChooser(sharingIntent, appname));
			
		}
		catch(PackageManager.NameNotFoundException e)
		{
			  e.printStackTrace();
			
		}
		
	}
	
	
	
	@Override

	protected void onResume() {
		IsdCodeData isdcodeObj = RamdanSmsListActivity.statusList.get(position);
		super.onResume();
	}
	
	

	
	
	public void addToFavourites()
	{
		
		// Reset on every call so a duplicate found earlier does not block a later add.
		canAdd = true; //canAdd  = flag for the unique entry
		ArrayList<String> favelist=dpCall_LogHelper.getAllStatuses();
		if(favelist.size()==0)
		{
			// With no saved favourites the text is inserted at once; the duplicate check below
			// runs only when the list is non-empty, so it is not inserted twice.
			dpCall_LogHelper.insertStatus(smstext.getText().toString()); //duplicate nahi hai insert karde DB me
			Toast.makeText(getApplicationContext(),"added to Favourite",Toast.LENGTH_LONG).show();
		}
		int count=favelist.size();
		if(favelist.size()>0){
		int i=0;
		// The first entry is checked alone and the loop covers the rest from index 1, so together
		// every saved entry is compared until a match stops the search.
		if(i<count)
		{
			// Only the first 10 characters are compared, ignoring case; a shorter text is compared
			// whole.
			String favestatus=favelist.get(i).substring(0, Math.min(10, favelist.get(i).length()));
			String currentstatus=smstext.getText().toString();
			if(currentstatus.substring(0, Math.min(10, currentstatus.length())).equalsIgnoreCase(favestatus))
			{
				Toast.makeText(getApplicationContext(),"already in Favourite",Toast.LENGTH_LONG).show();
			 canAdd=false;
			}
			else{
				for(int j=i+1;j<count;j++)
				{
					 String favestatus1=favelist.get(j).substring(0, Math.min(10, favelist.get(j).length()));
					String currentstatus1=smstext.getText().toString();
					if(currentstatus1.substring(0, Math.min(10, currentstatus1.length())).equalsIgnoreCase(favestatus1))
							{
						Toast.makeText(getApplicationContext(),"already in  Favourite",Toast.LENGTH_LONG).show();
						 canAdd=false;
						 break; //quit searching; we found a duplicate       
							}
				}
			}
		}
		// Reached only after the comparison finds no saved entry with the same prefix, so a text
		// is stored at most once per matching prefix.
		if(canAdd){ //duplicate nahi hai insert karde DB me
			
			
			dpCall_LogHelper.insertStatus(smstext.getText().toString());
			Toast.makeText(getApplicationContext(),"added to Favourite",Toast.LENGTH_LONG).show();
			
		 }
		}
	}
	
	
	}
