/*
 * Opens the first place of the first category through the screens. It checks that each detail
 * field shows that place's data and that the photos screen pages through its two photos.
 */
package dz.amine.algerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;

/**
 * A place's details, and its photos one a page.
 */
public class DetActivityTest extends AppTestBase {

	@Test
	public void aTappedRowShowsItsDetails() throws Exception {
		DetActivity details = openPlace(0, 0);
		assertEquals("Restaurant El Djenina", details.getTitle());
		assertEquals("Restaurant El Djenina", details.name.getText().toString());
		assertEquals("12 Rue Larbi Ben M'hidi, Alger", details.address.getText().toString());
		assertEquals("021 00 00 01", details.phone.getText().toString());
		assertEquals("http://djenina.example", details.website.getText().toString());
		assertEquals("4.4", details.rating.getText().toString());
		assertEquals("restaurant, food", details.types.getText().toString());
		// images is static, so it holds the photos of the place shown last.
		assertEquals(2, DetActivity.images.getLength());
	}

	@Test
	public void thePhotosShowOneAPageAndUpClosesThem() throws Exception {
		DetActivity details = openPlace(0, 0);
		details.findViewById(R.id.photos).performClick();
		ImagesActivity images = next(details, ImagesActivity.class);
		waitForLoading();
		assertEquals("Restaurant El Djenina", images.getActionBar().getTitle());
		assertEquals(2, images.pager.getAdapter().getCount());
		TextView status = (TextView) images.findViewById(R.id.page_status);
		assertEquals("Image 1 sur 2", status.getText().toString());
		// 800x600, scaled to the screen's width or 400 at most, keeps its ratio
		Bitmap photo = (Bitmap) images.photos.get(0);
		// For the 800x600 photo on a 480-pixel-wide screen, the width is 400 and the height 300.
		assertEquals(Math.min(400, images.screenWidth), photo.getWidth());
		assertEquals(photo.getWidth() * 3 / 4, photo.getHeight());
		// Moving the pager must update the status text at once, with no loading wait.
		images.pager.setCurrentItem(1);
		assertEquals("Image 2 sur 2", status.getText().toString());
		// The home (up) item must finish the photos screen.
		shadowOf(images).clickMenuItem(android.R.id.home);
		assertTrue(images.isFinishing());
	}

}
