/*
 * Dismisses a dialog by cancelling it when its button is pressed; the location dialog's negative
 * button uses it.
 */
package dz.amine.algerguide;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final LocationDialogHelper helper;

	CancelClickListener(LocationDialogHelper helper) {
		super();
		this.helper = helper;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}

}
