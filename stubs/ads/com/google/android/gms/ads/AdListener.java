/*
 * Stand-in for AdMob's AdListener (outside code that no registry here serves): the callbacks that
 * the app overrides, each doing nothing unless overridden.
 */
package com.google.android.gms.ads;

/**
 * AdMob's class also has onAdFailedToLoad and others; this stub has two.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
