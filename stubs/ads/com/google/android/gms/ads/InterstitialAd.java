package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's interstitial: no ad network is called. loadAd() reports the ad loaded
 * at once, and show() shows a plain placeholder dialog.
 */
public class InterstitialAd {

	final Context context;
	AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Reports the ad loaded at once, unlike the SDK, which loads asynchronously.
		listener.onAdLoaded();
	}

	public void show() {
		TextView text = new TextView(context);
		text.setText("Publicité");
		text.setPadding(48, 48, 48, 48);
		Dialog dialog = new Dialog(context);
		dialog.setContentView(text);
		dialog.show();
	}

}
