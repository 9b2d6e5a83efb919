/*
 * Shows a full-screen splash layout with its progress bar at zero, then starts SplashTask with
 * this activity; the title bar is removed before setContentView, as Android requires.
 */
package dz.amine.algerguide;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

public class SplashScreen extends Activity {

	ProgressBar progressBar;
	int progress = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);

		progressBar = (ProgressBar) findViewById(R.id.prgLoading);
		progressBar.setProgress(progress);
		new SplashTask(this).execute(new Void[0]);

	}

}
