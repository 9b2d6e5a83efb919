/*
 * Base for the app's Robolectric tests. One PlacesServer runs per test class, and every test
 * points UrlBuilder.baseUrl at it. launch, openCategory and openPlace build on each other, tapping
 * through the screens from the launcher. next picks up the activity the last screen started. The
 * app loads in background tasks, so waitFor keeps idling the main looper for their results to be
 * posted, and fails after ten seconds.
 */
package dz.amine.algerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.PlacesServer;

/**
 * Runs the Places stand-in, three places a page, and walks the app from its launcher as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	static PlacesServer places;
	SplashScreen splash;

	@BeforeClass
	public static void startPlaces() throws Exception {
		// A search page carries at most three places, so the first category's four matches give a
		// second page of one.
		places = new PlacesServer("stubs/places/places.xml", 3);
	}

	@AfterClass
	public static void stopPlaces() {
		places.stop();
	}

	@Before
	public void pointAtPlaces() {
		// Set before every test, since the app builds each URL from this static field.
		UrlBuilder.baseUrl = places.baseUrl();
	}

	// Lets the tasks run in the background and post their results, for at most ten seconds
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		// Checks once more, so reaching the deadline fails as an assertion.
		assertTrue(done.getAsBoolean());
	}

	// Every loading task shows a progress dialog until it is done
	static void waitForLoading() throws InterruptedException {
		// Reads the latest dialog of any kind, so it relies on the loading dialog being the most
		// recently created.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Confirms the previous screen started this class, then builds it from that intent with
		// its extras.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	CategorieActivity launch() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
		splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
		waitFor(splash::isFinishing);
		return next(splash, CategorieActivity.class);
	}

	static void clickCategory(CategorieActivity categories, int i) {
		((ViewGroup) categories.findViewById(R.id.categories)).getChildAt(i).performClick();
	}

	EndroitsActivity openCategory(int i) throws InterruptedException {
		CategorieActivity categories = launch();
		clickCategory(categories, i);
		EndroitsActivity list = next(categories, EndroitsActivity.class);
		waitForLoading();
		return list;
	}

	DetActivity openPlace(int category, int row) throws InterruptedException {
		EndroitsActivity list = openCategory(category);
		((ListView) list.findViewById(R.id.list)).performItemClick(null, row, 0);
		DetActivity details = next(list, DetActivity.class);
		waitForLoading();
		return details;
	}

}
