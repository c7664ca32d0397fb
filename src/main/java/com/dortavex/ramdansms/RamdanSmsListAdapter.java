/*
 * Turns each IsdCodeData in the caller's list into a schudule_adapter row showing a 1-based number
 * and the status text, cut short when long. The list reference is kept rather than copied, so the
 * adapter reads the caller's current contents. Each row slides in from half the screen width
 * whenever getView binds it.
 */
package com.dortavex.ramdansms;

import android.annotation.SuppressLint;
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

public class RamdanSmsListAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<IsdCodeData> data;
	private LayoutInflater inflater = null;

	private DisplayMetrics metrics_;
	String fontPath = "fonts/Amperzand.ttf";

	public RamdanSmsListAdapter(Activity a, ArrayList<IsdCodeData> items, DisplayMetrics metrics) {
		this.activity = a;
		this.data = items;
		this.metrics_ = metrics;
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({ "InflateParams", "DefaultLocale" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row is reused, and only a missing one is inflated, with no parent attached.
		if (convertView == null)
			vi = inflater.inflate(R.layout.schudule_adapter, null);
		final IsdCodeData isdCodeData = data.get(position);

		final TextView smsname = (TextView) vi.findViewById(R.id.recipename);
int t=position+1;
		// Texts over 35 characters show their first 32: a 40-character text shows 32, while a
		// 35-character text shows in full. Position 0 is numbered 1.
		if (isdCodeData.getStatusText().length() > 35) {
			smsname.setText("  "+t+".    "+isdCodeData.getStatusText().substring(0, 32));
		} else {
			smsname.setText("  "+t+".    "+isdCodeData.getStatusText());
		}
		// Starts at x = widthPixels/2 (540 on a 1080-wide screen) and moves to 0 over 1050 ms, on
		// every bind including scroll rebinds.
		Animation animation = new TranslateAnimation(metrics_.widthPixels / 2, 0, 0, 0);
		animation.setDuration(1050);
		vi.startAnimation(animation);
		// The font is loaded from the activity's assets on each bind.
		final Typeface tvFont = Typeface.createFromAsset(activity.getAssets(), "fonts/segoeprb.ttf");
		smsname.setTypeface(tvFont);

		return vi;
	}

	private AssetManager getAssets() {
		return null;
	}

}
