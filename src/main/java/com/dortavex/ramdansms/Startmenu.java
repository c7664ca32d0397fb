package com.dortavex.ramdansms;

import android.app.Activity;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

/**
 * Ad state shared by the screens; not a screen itself.
 */
public class Startmenu {
	/** The latest full-screen ad that was loaded. */
	public static StartAppAd startAppAd;
	public static int adcounter = 0;
	/** The cross-promotion screen opens once, while this is set. */
	public static boolean adshow = true;
	/** The favourites list shows its "Long press to delete" hint once, while this is set. */
	public static boolean showDeleteHint = true;

	/**
	 * Loads a full-screen ad and shows it once it arrives. A failed load is ignored.
	 */
	public static void showFullScreenAd(Activity activity) {
		startAppAd = new StartAppAd(activity);
		startAppAd.loadAd(new AdEventListener() {

			@Override
			public void onReceiveAd(Ad ad) {
				startAppAd.showAd();
			}

			@Override
			public void onFailedToReceiveAd(Ad ad) {
			}
		});
	}
}
