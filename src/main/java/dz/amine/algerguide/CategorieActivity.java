/*
 * Opening screen of categories. onCreate gives every button in the categories group the bold face
 * and starts loading an interstitial ad. When neither GPS nor network location is enabled, it also
 * asks through LocationDialogHelper. A button click opens EndroitsActivity with the button's tag
 * as the search category and its label as the title. That happens only when NetworkUtils reports a
 * connection; otherwise a toast appears and nothing opens.
 */
package dz.amine.algerguide;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

/**
 * One button a category; each button's tag is the text that its category searches.
 */
public class CategorieActivity extends BaseActivity {

	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categorie);

		ViewGroup categories = (ViewGroup) findViewById(R.id.categories);
		// Every child of the categories group must be a Button, or this cast fails.
		for (int i = 0; i < categories.getChildCount(); i++) {
			((Button) categories.getChildAt(i)).setTypeface(boldTypeface);
		}

		// CategorieAdListener calls showAd once the ad has loaded
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new CategorieAdListener(this));
		interstitial.loadAd();

		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			new LocationDialogHelper(this).showLocationDialog("enhanceLocationDialog");
		}
	}

	public void showAd() {
		interstitial.show();
	}

	@Override
	public void onClick(View view) {
		if (NetworkUtils.isNetworkAvailable(this)) {
			Intent intent = new Intent(this, EndroitsActivity.class);
			intent.putExtra("category", (String) view.getTag());
			intent.putExtra("title", ((Button) view).getText().toString());
			startActivity(intent);
		} else {
			Toast.makeText(this, "Pas de connexion Internet", Toast.LENGTH_SHORT).show();
		}
	}

}
