package dz.amine.algerguide;

import android.net.Uri;
import android.util.Log;

public class UrlBuilder {

	public static String apiKey = "YOUR_API_KEY";
	// The service's address: runs and tests point it at the Places stand-in
	public static String baseUrl = "https://maps.googleapis.com/maps/api/place/";

	public static String detailsUrl(String reference) {

		// reference is inserted as is, so it must already be URL-safe.
		String url = baseUrl + "details/xml?reference=" + reference
				+ "&sensor=true&key=" + apiKey;

		// The API key is masked in the log
		Log.i("detailed_url", url.replace("key=" + apiKey, "key=***"));
		return url;

	}

	public static String photoUrl(String reference) {
		String photoUrl = baseUrl + "photo?maxwidth=400&photoreference=" + reference
				+ "&sensor=true&key=" + apiKey;

		// The API key is masked in the log
		Log.i("photo_url", photoUrl.replace("key=" + apiKey, "key=***"));
		return photoUrl;
	}

	public static String textSearchUrl(String category) {
		// The category is encoded, so spaces and accents are safe. Results come back in French.
		return baseUrl + "textsearch/xml?" + "query="
				+ Uri.encode(category) + "&language=fr&sensor=true&key=" + apiKey;

	}
	
	
	public static String nextPageUrl(String nextPageToken) {
		// The token is inserted without encoding.
		return baseUrl + "textsearch/xml?" + "pagetoken="+ nextPageToken + "&sensor=false&key=" + apiKey;
	}
}
