/*
 * Builds the list of status texts for the chosen language and category and shows it with
 * RamdanSmsListAdapter between two banners. The asset file is picked from LANGUAGE and
 * CatgerylistActivity.nameofjson, an index into two parallel 11-entry file-name arrays. Tapping a
 * row opens smsdatials with the row position, and every third tap also loads an ad. 200 ms after
 * creation, Crosspromation is opened if Startmenu.adshow is set.
 */
package com.dortavex.ramdansms;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pridenor.catlist.CatgerylistActivity;
import com.pridenor.crosspromation.Crosspromation;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.lanvedor.attitude_status_pridenor.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RamdanSmsListActivity extends Activity {
	ListView list;
	RamdanSmsListAdapter adapter;
	IsdCodeData isdCodeData;
	/**
	 * Static, so it outlives this activity instance; onCreate assigns a fresh list before loading,
	 * which matters because loadStatuses only appends.
	 */
	static ArrayList<IsdCodeData> statusList;
	private DisplayMetrics metrics;
	/**
	 * Counts row taps since the last ad; reset to 0 on the third.
	 */
	int callfulladds=0;
	/**
	 * The same index in both arrays names the same category; an index outside 0 to 10 makes
	 * loadStatuses throw, and onCreate then skips setting the adapter.
	 */
	String[] jsonname_eng={"eng_att.txt","breakup_eng.txt","christmas_eng.txt","fb_eng.txt","funny_eng.txt","lov_eng.txt","motivactional_eng.txt","sab_eng.txt","shayri_eng.txt","wts_eng.txt","engstatus.txt"};
	String[] jsonname_hin={"hinatt.txt","breakup_hin.txt","christmas_eng.txt","fb_hin.txt","funny_hin.txt","love_hin.txt","motivactional_hin.txt","sad_hin.txt","shayri_hin.txt","wts_hin.txt","status.txt"};

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smslistview);
		  RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.relativelayout);
          Banner startAppBanner = new Banner(this);
          RelativeLayout.LayoutParams bannerParameters =
                  new RelativeLayout.LayoutParams(
                          RelativeLayout.LayoutParams.WRAP_CONTENT,
                          RelativeLayout.LayoutParams.WRAP_CONTENT
                  );
          bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
          bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
          mainLayout.addView(startAppBanner, bannerParameters);
          // This lookup returns the same RelativeLayout as above, so one banner is pinned to its
          // bottom and the other to its top.
          RelativeLayout mainLayout1 = (RelativeLayout) findViewById(R.id.relativelayout);
          Banner startAppBanner1 = new Banner(this);
          RelativeLayout.LayoutParams bannerParameters1 =
                  new RelativeLayout.LayoutParams(
                          RelativeLayout.LayoutParams.WRAP_CONTENT,
                          RelativeLayout.LayoutParams.WRAP_CONTENT
                  );
          bannerParameters1.addRule(RelativeLayout.CENTER_HORIZONTAL);
          bannerParameters1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
          mainLayout1.addView(startAppBanner1, bannerParameters1);
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ActionBar actionBar = getActionBar();
		actionBar.hide();
		
		// Any exception in this block is swallowed, so a failed load still shows the screen with
		// its banners but may leave the list without an adapter or click handler.
		try {
			statusList = new ArrayList<IsdCodeData>();
			list = (ListView) findViewById(R.id.listView1);
			// Only "hindi" or "english", in any letter case, load data; any other LANGUAGE leaves
			// the list empty.
			if(Categtystatus.LANGUAGE.equalsIgnoreCase("hindi")){
				loadStatuses(Categtystatus.LANGUAGE);
			}else if(Categtystatus.LANGUAGE.equalsIgnoreCase("english")){
				loadStatuses(Categtystatus.LANGUAGE);
			}
			
			// The adapter receives the same list object that loadStatuses filled, so its rows are
			// exactly the appended entries.
			adapter = new RamdanSmsListAdapter(this, statusList, metrics);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Taps 1 and 2 only open the detail screen; tap 3 also starts an ad load and
					// resets the count, so ads follow taps 3, 6, 9.
					callfulladds++;	
					Intent i = new Intent(RamdanSmsListActivity.this,smsdatials.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The extra is the int row position, not the text.
					i.putExtra("SMSTEXT",position);
					startActivity(i);
					if (callfulladds==3) {	
						callfulladds=0;
						Startmenu.startAppAd = new StartAppAd(RamdanSmsListActivity.this);
	                        Startmenu.startAppAd.loadAd(new AdEventListener() {

	                            @Override
	                            public void onReceiveAd(Ad ad) {
	                                Startmenu.startAppAd.showAd();
	                            }

	                            @Override
	                            public void onFailedToReceiveAd(Ad ad) {
	                            }
	                        });	                   
						}
				}
			});
			
		} catch (Exception e) {
		}
	
		
		   // The Handler is created on the main thread, so the check runs there 200 ms later.
		   // Clearing adshow before startActivity means the promotion screen opens once each time
		   // the flag is set.
		   new Handler().postDelayed(new Runnable() {
	            public void run() {
					if(Startmenu.adshow){
						Startmenu.adshow=false;
						Intent i = new Intent(RamdanSmsListActivity.this,Crosspromation.class);
						startActivity(i);
				}
	            }
	        }, 200);
		

	}
	
	/**
	 * The parameter is not used; the file is chosen from LANGUAGE directly. Each "StateLat" in
	 * the "contacts" array is appended, so the caller must reset the list first. On a
	 * JSONException, rows parsed before the failure stay in the list.
	 */
	public void loadStatuses(String language) {
		BufferedReader reader = null;
		StringBuffer sb = new StringBuffer();
		try {
			if(Categtystatus.LANGUAGE.equalsIgnoreCase("hindi")){
				reader = new BufferedReader(
				new InputStreamReader(getAssets().open(jsonname_hin[CatgerylistActivity.nameofjson])));
			}else if(Categtystatus.LANGUAGE.equalsIgnoreCase("english")){
				reader = new BufferedReader(
				new InputStreamReader(getAssets().open(jsonname_eng[CatgerylistActivity.nameofjson])));				
			}
			String temp;
		    // readLine drops line breaks, and the joined text still parses because JSON treats
		    // them only as whitespace between tokens.
		    while ((temp = reader.readLine()) != null)
		         sb.append(temp);
		} catch (IOException e1) {  
			e1.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// If reading failed, the buffer may be empty or partial; the JSONObject constructor then
		// throws JSONException, which is printed, and the list keeps its earlier rows.
		String myjsonstring = sb.toString();
		try {
			JSONObject json = new JSONObject(myjsonstring);
			JSONArray details = json.getJSONArray("contacts");
			for (int i = 0; i < details.length(); i++) {
				// A new object per entry is required; reusing one would make every row show the
				// last text.
				isdCodeData=new IsdCodeData();
				JSONObject c = details.getJSONObject(i);
				isdCodeData.StatusText = c.getString("StateLat");
				statusList.add(isdCodeData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the value for key, or an empty string if the key is missing or any other exception
	 * occurs, so callers never see an exception.
	 */
	public static String getJsonValue(String key, JSONObject jsonObj) {
		String return_value = "";
		try {
			return_value = jsonObj.getString(key);
		} catch (Exception e) {
			System.out.println("");
		}
		return return_value;
	}
}
