package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener, under the name its caller uses: d() is called once an ad
 * has loaded. No ad network is called.
 */
public class a_2 {

	public void d() {
	}

}
