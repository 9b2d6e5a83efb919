/*
 * Tests of the categories screen, each starting from launch. They cover clicks with no network or
 * with only mobile data, the interstitial's dialog shown once the ad loads, and the location
 * prompt for each mix of providers.
 */
package dz.amine.algerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The categories screen, its ad and its location prompt.
 */
public class CategorieActivityTest extends AppTestBase {

	static void setLocationProviders(boolean gps, boolean network) {
		// Must run before launch, since CategorieActivity checks the providers only in onCreate.
		LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
	}

	@Test
	public void withoutNetworkAClickShowsAToastAndOpensNothing() throws Exception {
		CategorieActivity categories = launch();
		ConnectivityManager connectivity = (ConnectivityManager) categories.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the click must take the toast branch.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		clickCategory(categories, 0);
		assertEquals("Pas de connexion Internet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(categories).getNextStartedActivity());
	}

	@Test
	public void withMobileDataAndNoWifiAClickOpensThePlaces() throws Exception {
		CategorieActivity categories = launch();
		ConnectivityManager connectivity = (ConnectivityManager) categories.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the Wi-Fi entry is removed and the active network is left as it was, so the click
		// must still open the list.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		clickCategory(categories, 0);
		next(categories, EndroitsActivity.class);
	}

	@Test
	public void theAdIsShownOnceLoaded() throws Exception {
		launch();
		boolean adShown = false;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// The location prompt is an AlertDialog, so any other dialog still showing is taken to
			// be the ad.
			adShown |= !(dialog instanceof AlertDialog) && dialog.isShowing();
		}
		assertTrue(adShown);
	}

	@Test
	public void withNoProviderOnYesOpensTheLocationSettings() throws Exception {
		setLocationProviders(false, false);
		CategorieActivity categories = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the click posted to the main looper before the checks.
		ShadowLooper.idleMainLooper();
		ShadowActivity.IntentForResult settings = shadowOf(categories).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
		// The settings screen must be started for a result, with request code 100.
		assertEquals(100, settings.requestCode);
	}

	@Test
	public void noOnlyClosesThePrompt() throws Exception {
		setLocationProviders(false, false);
		CategorieActivity categories = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(categories).getNextStartedActivity());
	}

	@Test
	public void withOneProviderOnThereIsNoPrompt() throws Exception {
		setLocationProviders(false, true);
		launch();
		// One enabled provider is enough to skip the prompt, since onCreate asks only when both
		// are off.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

}
