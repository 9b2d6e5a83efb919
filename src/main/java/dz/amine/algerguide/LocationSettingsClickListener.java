/*
 * Opens the system location source settings from the helper's activity; the result returns to that
 * activity's onActivityResult with request code 100.
 */
package dz.amine.algerguide;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {

	final LocationDialogHelper helper;

	LocationSettingsClickListener(LocationDialogHelper helper) {
		super();
		this.helper = helper;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		helper.activity.startActivityForResult(myIntent, 100);
	}

}
