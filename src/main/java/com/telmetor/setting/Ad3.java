/*
 * Third copy of the ad preference: it inflates the ad3 layout and, on tap, offers a chooser for
 * the store page built from Settings.ad3Uri. That static field must already hold the resource
 * value that Settings.onCreate reads.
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

public class Ad3 extends Preference implements Preference.OnPreferenceClickListener {

	public Ad3(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setOnPreferenceClickListener(this);
	}		

	@Override
	protected View onCreateView(ViewGroup parent) {
		
		LayoutInflater layoutInflater = (LayoutInflater) this
				.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return layoutInflater.inflate(R.layout.ad3, null);				
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Uri uri_ad3 = Uri.parse("market://details?id=com.telmetor."
					+ Settings.ad3Uri);
			Intent intent_ad3 = new Intent(Intent.ACTION_VIEW, uri_ad3);
			// Any failure, such as no app accepting the intent, is caught and ignored.
			getContext().startActivity(Intent.createChooser(intent_ad3, null));
		} catch (Exception e) {
		
		}
		// Not consuming the click keeps the default preference click handling in play.
		return false;
	}
}
