/*
 * A settings preference that shows the ad layout instead of a standard preference row and, when
 * tapped, opens a store listing through an app chooser. The listing id comes from Settings.adUri,
 * which Settings.onCreate fills from resources before the preference screen is inflated.
 */
package com.telmetor.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmetor.yinghua.R;

public class Ad extends Preference implements
		Preference.OnPreferenceClickListener {

	public Ad(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {

		LayoutInflater layoutInflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		return layoutInflater.inflate(R.layout.ad, null);

	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Uri uri_ad = Uri
					.parse("market://details?id=com.telmetor." + Settings.adUri);			
			
			Intent intent_ad = new Intent(Intent.ACTION_VIEW, uri_ad);		

			// If no app handles market: links, startActivity throws, the catch ignores it and the
			// tap does nothing.
			getContext().startActivity(Intent.createChooser(intent_ad, null));	

		} catch (Exception e) {

		}
			
		// False leaves the click unconsumed, so the framework goes on with its default click
		// handling.
		return false;
	}
}
