/*
 * Turns the category names, counts and a fixed icon table into list rows, all indexed by the row
 * position. The screen height is measured once in the constructor, and for every row it decides
 * between a compact layout and the regular one. Each call to getView binds the texts, the icon and
 * a font loaded from assets. It then plays a slide-in animation whose start offset comes from the
 * screen width passed in.
 */
package com.pridenor.catlist;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.attitude_status_pridenor.R;

public class Catlistadpter extends BaseAdapter {
	private Activity activity;
	/**
	 * Count text shown beside each name; it must be at least as long as catname, since getCount
	 * uses catname's length.
	 */
	private String[] number_of_sms;
	private String[] catname;

	private DisplayMetrics metrics_;
	private LayoutInflater inflater = null;
	/**
	 * Screen height in pixels, read at construction; for example 800 selects the compact row
	 * layout and 1280 the regular one.
	 */
	int height;
	String fontPath = "fonts/Amperzand.ttf";

	/**
	 * Icon for each position, in the same order as the category names.
	 */
	int[] caticonlist = {R.drawable.atti,R.drawable.brkup,R.drawable.chrmss,R.drawable.fb,R.drawable.funny,R.drawable.love,R.drawable.moti,R.drawable.sad,R.drawable.sry,R.drawable.wts,R.drawable.alltfv};
			

	public Catlistadpter(Activity a, String[] cat_name,
			String[] numberofsms, DisplayMetrics metrics) {
		activity = a;
		number_of_sms = numberofsms;
		catname = cat_name;
		metrics_ = metrics;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
	}

	@Override
	public int getCount() {

		return catname.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the category name string for the row.
		return catname[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			// Smaller screens use the compact row layout
			if (height <= 800) {
				vi = inflater.inflate(R.layout.catlistadpter480, null);
			} else {
				vi = inflater.inflate(R.layout.catlistadpter, null);
			}
		}
		// Binding runs for both new and recycled rows, so a reused view shows the current
		// position's data; a recycled view keeps the layout picked when it was first inflated.
		TextView cat_name = (TextView) vi.findViewById(R.id.catname);
		TextView number_od_sms = (TextView) vi.findViewById(R.id.numberofsms);

		ImageView cat_icon = (ImageView) vi.findViewById(R.id.caticon);
		cat_name.setText(catname[position]);
		number_od_sms.setText(number_of_sms[position]);
		cat_icon.setImageResource(caticonlist[position]);

		// A typeface is created from the asset file on each getView call.
		Typeface tvFont = Typeface.createFromAsset(
				activity.getAssets(),
				 "fonts/segoeprb.ttf");
		cat_name.setTypeface(tvFont);
		number_od_sms.setTypeface(tvFont);
		
		// Starts the row half a screen width to the right and slides it to its place; a width of
		// 720 gives a 360 px start over 1050 ms. It replays whenever a row is bound, including
		// while scrolling.
		Animation animation = new TranslateAnimation(metrics_.widthPixels / 2,
				0, 0, 0);
		animation.setDuration(1050);
		vi.startAnimation(animation);
		return vi;
	}

	private AssetManager getAssets() {
		return null;
	}

}
