/*
 * Tests of the places list opened from the first category. They check the rows' texts and photos,
 * paging forward and back over three matches plus one, and an empty search that closes the screen.
 */
package dz.amine.algerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The places of a category, a page at a time.
 */
public class EndroitsActivityTest extends AppTestBase {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void theRowsShowThePlacesFound() throws Exception {
		EndroitsActivity list = openCategory(0);
		assertEquals("Restaurants", list.getTitle());
		assertEquals(3, list.adapter.getCount());
		// With no recycled row, getView inflates a fresh one, and inflating with a null parent is
		// accepted since attachToRoot is false.
		View row = list.adapter.getView(0, null, null);
		assertEquals("Restaurant El Djenina", text(row, R.id.name));
		assertEquals("12 Rue Larbi Ben M'hidi, Alger", text(row, R.id.address));
		assertEquals("4.4", text(row, R.id.rating));
		ImageView photo = (ImageView) row.findViewById(R.id.photo);
		assertNotNull(list.adapter.getItem(0).getBitmap());
		// assertSame proves the row shows the very bitmap the parser decoded.
		assertSame(list.adapter.getItem(0).getBitmap(), ((BitmapDrawable) photo.getDrawable()).getBitmap());
		// Dar Diaf has no photo
		photo = (ImageView) list.adapter.getView(2, null, null).findViewById(R.id.photo);
		assertEquals(R.drawable.no_photo, shadowOf(photo.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void nextAndPreviousReplaceTheRows() throws Exception {
		EndroitsActivity list = openCategory(0);
		list.findViewById(R.id.next).performClick();
		waitForLoading();
		assertEquals(1, list.adapter.getCount());
		assertEquals("Le Tantonville", list.adapter.getItem(0).getName());
		list.findViewById(R.id.next).performClick();
		// trim() allows for spaces around the toast text.
		assertEquals("Il n'y a plus de resultats", ShadowToast.getTextOfLatestToast().trim());
		list.findViewById(R.id.previous).performClick();
		waitForLoading();
		// Going back reloads the first page rather than keeping the second page's single row.
		assertEquals(3, list.adapter.getCount());
		assertEquals("Restaurant El Djenina", list.adapter.getItem(0).getName());
	}

	@Test
	public void noResultShowsAToastAndClosesTheScreen() throws Exception {
		// Built straight from an intent without launch, so no title extra is given, and no data
		// place matches this query.
		Intent intent = new Intent().putExtra("category", "zoo Alger");
		EndroitsActivity list = Robolectric.buildActivity(EndroitsActivity.class, intent).setup().get();
		waitFor(list::isFinishing);
		assertEquals("Aucun résultat trouvé.", ShadowToast.getTextOfLatestToast());
	}

}
