package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: onAdLoaded() is called once an ad has loaded. No ad
 * network is called.
 */
public class AdListener {

	public void onAdLoaded() {
	}

}
