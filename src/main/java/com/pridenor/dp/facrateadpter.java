/*
 * Backs a list of strings, giving each row a 1-based number and the entry, with long entries cut
 * short. Every getView call restarts a slide-in animation from half the screen width and sets a
 * font loaded from assets.
 */
package com.pridenor.dp;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvedor.attitude_status_pridenor.R;

import java.util.ArrayList;

public class facrateadpter extends BaseAdapter {

	private Activity activity;
	private ArrayList<String> data;
	private LayoutInflater inflater = null;
	String fontPath = "fonts/Amperzand.ttf";
	/**
	 * Only its widthPixels is read, to set where each row's animation starts.
	 */
	private DisplayMetrics metrics_;

	public facrateadpter(Activity a, ArrayList<String> d,
			DisplayMetrics metricsss) {
		activity = a;
		data = d;
		metrics_ = metricsss;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; inflation happens only when the list supplies no view.
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.schudule_adapter, null);

		String favdata = data.get(position);

		TextView smsname = (TextView) vi.findViewById(R.id.recipename);

		int t = position + 1;

		// Entries longer than 35 characters show their first 32, so a 40-character entry shows 32
		// characters, while 33 to 35 characters show whole.
		if (favdata.length() > 35) {
			smsname.setText("  " + t + ".    " + favdata.substring(0, 32));
		} else {
			smsname.setText("  " + t + ".    " + favdata);
		}

		// Moves from x offset widthPixels/2 to 0 over 1050 ms; on a 1080-pixel-wide screen each
		// row slides in from 540 pixels right, including recycled rows while scrolling.
		Animation animation = new TranslateAnimation(metrics_.widthPixels / 2,
				0, 0, 0);
		animation.setDuration(1050);
		vi.startAnimation(animation);

		// The typeface is reloaded from assets on every call.
		Typeface tvFont = Typeface.createFromAsset(activity.getAssets(),
				"fonts/segoeprb.ttf");
		smsname.setTypeface(tvFont);

		return vi;
	}

	private AssetManager getAssets() {

		return null;
	}

}
