/*
 * Stand-in for AdMob's AdRequest: there is no ad server here, so a request carries nothing and
 * test devices change nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static final class Builder {

		/**
		 * Ignored here; AdMob's builder records the id as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
