/*
 * Shows a place's photos in a swipeable pager with an "Image n sur total" label. onCreate takes
 * the photo references from DetActivity.images, reads the screen width, builds the views, then
 * starts PhotoLoadTask, which fills photos, rebuilds the pager adapter as each bitmap arrives and
 * calls attachPageListener when done.
 */
package dz.amine.algerguide;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

import dz.amine.adapters.PhotoPagerAdapter;

@SuppressLint("NewApi")
public class ImagesActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	/**
	 * Bitmaps already downloaded, appended on the UI thread by PhotoLoadTask in arrival order.
	 */
	List photos;
	NodeList photoRefs;
	PhotoPagerAdapter adapter;
	ViewPager pager;
	public Display display;
	int screenWidth;
	private TextView statusText;
	int currentPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call stays ahead of it.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setProgressBarIndeterminateVisibility(true);
		setContentView(R.layout.images);

		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();

		photoRefs = DetActivity.images;

		// display must be set first because initData reads its width, and initData runs before
		// initViews because the label reads photoRefs.
		initData();
		initViews();

		PhotoLoadTask task = new PhotoLoadTask(this);
		task.execute(new Void[0]);
	}

	private void initData() {

		photos = new ArrayList<Bitmap>();
		photoRefs = DetActivity.images;
		screenWidth = display.getWidth();
	}

	private void initViews() {

		setupActionBar();

		pager = (ViewPager) findViewById(R.id.myfivepanelpager1);
		pager.setPageTransformer(true, new ImagePageTransformer());
		statusText = (TextView) findViewById(R.id.page_status);
		statusText.setText("Image 1 sur " + photoRefs.getLength());
	}

	private void setupActionBar() {

		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		actionBar.setTitle(getIntent().getStringExtra("title"));
	}

	// Decodes the photo and scales it to at most 400 pixels wide, keeping its aspect ratio
	public Bitmap decodeScaled(InputStream photoStream) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		Bitmap original = BitmapFactory.decodeStream(photoStream, null, options);
		// Height-to-width ratio of the decoded photo; e.g. an 800x600 photo on a 720-pixel screen
		// gives 0.75, width 400 and height 300, while a 320-pixel screen gives 320 by 240.
		float ratio = options.outHeight / (float) options.outWidth;
		int scaledWidth = screenWidth > 400 ? 400 : screenWidth;
		int scaledHeight = (int) (ratio * scaledWidth);

		return Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, true);

	}

	/**
	 * PhotoLoadTask calls this after its last photo, so the label only follows swipes once loading
	 * has finished.
	 */
	public void attachPageListener() {
		pager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		// position is zero-based, hence the +1: page 0 of 5 reads "Image 1 sur 5".
		statusText.setText("Image " + (position + 1) + " sur " + photoRefs.getLength());

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		}
		return super.onOptionsItemSelected(item);
	}

}
