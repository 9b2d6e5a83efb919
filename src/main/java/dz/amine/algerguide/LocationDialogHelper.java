/*
 * Builds a non-cancelable dialog asking the user to turn on GPS and wifi; Yes opens the system
 * location settings from the held activity, No just cancels the dialog.
 */
package dz.amine.algerguide;

import android.app.Activity;
import android.app.AlertDialog;

public class LocationDialogHelper {

	Activity activity;

	public LocationDialogHelper(Activity activity) {
		this.activity = activity;

	}

	public void showLocationDialog(String enhanceLocationDialog) {
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setMessage("Améliorez votre emplacement" + "\n" + "* Allumez le GPS" + "\n" + "* Allumez le wifi")
				.setCancelable(false).setPositiveButton("Yes", new LocationSettingsClickListener(this))
				.setNegativeButton("No", new CancelClickListener(this));
		alert.create().show();

	}

}
