/*
 * Calls PlaceXmlParser directly against the local server. It covers an unknown path, a place with
 * every detail, one missing phone, website and photos, and an unknown reference.
 */
package dz.amine.algerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The parser's rules, against the Places stand-in.
 */
public class PlaceXmlParserTest extends AppTestBase {

	final PlaceXmlParser parser = new PlaceXmlParser();

	@Test
	public void noAnswerLeavesNoResults() {
		// The server answers 404 for this path, so openStream throws and the results stay null.
		assertNull(parser.parseSearchResult(places.baseUrl() + "unknown").getResults());
	}

	@Test
	public void detailsKeepWhatThePlaceHas() {
		PlaceDetails djenina = parser.parseDetails(UrlBuilder.detailsUrl("ref-djenina"));
		assertEquals("id-djenina", djenina.getPlaceId());
		assertEquals("Rue Larbi Ben M'hidi", djenina.getVicinity());
		assertEquals(36.7763, djenina.getLatitude(), 0);
		assertEquals(3.0585, djenina.getLongitude(), 0);
		assertEquals("photo-djenina-2", parser.getPhotoReference(djenina.getPhotos(), 1));
		PlaceDetails diaf = parser.parseDetails(UrlBuilder.detailsUrl("ref-diaf"));
		assertNull(diaf.phone);
		assertNull(diaf.website);
		assertEquals(0, diaf.getPhotos().getLength());
		PlaceDetails unknown = parser.parseDetails(UrlBuilder.detailsUrl("ref-none"));
		assertNull(unknown.getName());
		// The NOT_FOUND answer still parses, giving an empty type list rather than null.
		assertTrue(unknown.getTypes().isEmpty());
	}

}
