/*
 * The background loop reaches 100 after ten sleeps of 100 ms, about one second. progress is a
 * field of the activity, written here off the main thread and read on it by onProgressUpdate.
 */
package dz.amine.algerguide;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;

/**
 * Fills the splash screen's bar a tenth at a time, then opens the categories and closes the splash.
 */
class SplashTask extends AsyncTask {

	final SplashScreen activity;

	SplashTask(SplashScreen activity) {
		super();
		this.activity = activity;

	}

	@Override
	protected Object doInBackground(Object[] params) {
		while (activity.progress < 100) {
			SystemClock.sleep(100);
			activity.progress += 10;
			publishProgress();
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		activity.progressBar.setProgress(activity.progress);
	}

	@Override
	protected void onPostExecute(Object result) {
		activity.startActivity(new Intent(activity, CategorieActivity.class));
		activity.finish();
	}

}
