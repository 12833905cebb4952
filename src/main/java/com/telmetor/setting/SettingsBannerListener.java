/*
 * Makes the Settings banner visible once an ad has loaded; Settings keeps it GONE until then, so
 * the screen has no empty slot.
 */
package com.telmetor.setting;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SettingsBannerListener extends AdListener
{
	final Settings settings;

	SettingsBannerListener(Settings settings)
	{
		this.settings=settings;
	}
	
	@Override
	public void onAdLoaded()
	{
		// 广告加载好了再显示BANNER
			if (settings.bannerView != null) {
			settings.bannerView.setVisibility(View.VISIBLE);
		}
	}
}
