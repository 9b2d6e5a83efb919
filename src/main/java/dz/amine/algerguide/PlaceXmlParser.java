/*
 * Every call blocks on the network, so it must run off Android's main thread. parseSearchResult
 * keeps a search answer's result nodes and next-page token, and parsePlace turns one of those
 * nodes into a PlaceItem, downloading its photo. parseDetails and getPhotoReference do the same
 * for a details answer. All texts go through getText, which finds an element anywhere below,
 * however deeply nested.
 */
package dz.amine.algerguide;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fetches the Places service's XML answers and reads them with the DOM parser.
 */
public class PlaceXmlParser {

	Document getDocument(String url) throws Exception {
		InputStream inputStream = new URL(url).openStream();
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
		} finally {
			inputStream.close();
		}
	}

	// The text of the first element named tag under element, or null when there is none
	String getText(Element element, String tag) {
		NodeList nodes = element.getElementsByTagName(tag);
		// getElementsByTagName searches all descendants in document order, so of several matches,
		// such as two type elements, only the first is returned.
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : null;
	}

	double getNumber(Element element, String tag) {
		String text = getText(element, tag);
		// A missing element gives 0. Text that is not a number throws NumberFormatException, which
		// parseDetails catches and parsePlace passes to its caller.
		return text == null ? 0 : Double.parseDouble(text);
	}

	// The results stay null when the answer can't be read or its status is not OK
	public SearchResult parseSearchResult(String url) {
		SearchResult searchResult = new SearchResult();
		try {
			Element response = getDocument(url).getDocumentElement();
			if ("OK".equals(getText(response, "status"))) {
				// The NodeList stays tied to the parsed document, and parsePlace later reads its
				// items by index.
				searchResult.setResults(response.getElementsByTagName("result"));
				searchResult.setNextPageToken(getText(response, "next_page_token"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return searchResult;
	}

	// Also downloads the place's photo, when it has one
	public PlaceItem parsePlace(NodeList results, int i) {
		Element result = (Element) results.item(i);
		PlaceItem placeItem = new PlaceItem();
		placeItem.setName(getText(result, "name"));
		placeItem.setAddress(getText(result, "formatted_address"));
		placeItem.setReference(getText(result, "reference"));
		placeItem.setRating((float) getNumber(result, "rating"));
		// Only the first type is kept as the category.
		placeItem.setCategory(getText(result, "type"));
		String photoReference = getText(result, "photo_reference");
		if (photoReference != null) {
			placeItem.setPhotoReference(photoReference);
			placeItem.setPhotoUrl(UrlBuilder.photoUrl(photoReference));
			try {
				// A failed or undecodable download leaves the bitmap null, which PlaceListAdapter
				// shows as the no_photo placeholder.
				InputStream inputStream = new URL(placeItem.getPhotoUrl()).openStream();
				placeItem.setBitmap(BitmapFactory.decodeStream(inputStream));
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return placeItem;
	}

	public PlaceDetails parseDetails(String url) {
		PlaceDetails details = new PlaceDetails();
		try {
			// The status is not checked here. A NOT_FOUND answer still parses to a PlaceDetails
			// with null texts, zero numbers and an empty type list.
			Element result = getDocument(url).getDocumentElement();
			details.setPlaceId(getText(result, "place_id"));
			details.setName(getText(result, "name"));
			details.setAddress(getText(result, "formatted_address"));
			details.setVicinity(getText(result, "vicinity"));
			details.setReference(getText(result, "reference"));
			details.setPhone(getText(result, "formatted_phone_number"));
			details.setWebsite(getText(result, "website"));
			details.setReviewScore((float) getNumber(result, "rating"));
			// lat and lng are the first such elements anywhere in the answer.
			details.setLatitude(getNumber(result, "lat"));
			details.setLongitude(getNumber(result, "lng"));
			List<String> types = new ArrayList<String>();
			NodeList typeNodes = result.getElementsByTagName("type");
			for (int i = 0; i < typeNodes.getLength(); i++) {
				types.add(typeNodes.item(i).getTextContent());
			}
			details.setTypes(types);
			details.setPhotos(result.getElementsByTagName("photo"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return details;
	}

	public String getPhotoReference(NodeList photos, int i) {
		return getText((Element) photos.item(i), "photo_reference");
	}

}
