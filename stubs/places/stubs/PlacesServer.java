package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the Places web service, which can't be had here: it serves on 127.0.0.1, in the
 * service's XML, the places of a data file (<result>s as the service sends them): text search a
 * page at a time, with next-page tokens; details by reference; photos as plain PNG images.
 */
public class PlacesServer {

	final Document data;
	final int pageSize;
	// Each next-page token keeps the matches that its page starts with
	final Map<String, List<Element>> pages = new HashMap<String, List<Element>>();
	final HttpServer server;

	public PlacesServer(String dataFile, int pageSize) throws Exception {
		data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dataFile));
		this.pageSize = pageSize;
		// With no executor, requests are answered one at a time
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * Reads only query, pagetoken, reference, photoreference and maxwidth, so no API key is
	 * checked, unlike the Places service, which requires one.
	 */
	void handle(HttpExchange exchange) {
		Map<String, String> params = new HashMap<String, String>();
		for (String param : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
			String[] pair = param.split("=", 2);
			params.put(pair[0], pair.length > 1 ? pair[1] : "");
		}
		String path = exchange.getRequestURI().getPath();
		try {
			byte[] body = null;
			if (path.endsWith("/textsearch/xml")) {
				body = search(params.get("query"), params.get("pagetoken"));
			} else if (path.endsWith("/details/xml")) {
				body = details(params.get("reference"));
			} else if (path.endsWith("/photo")) {
				body = photo(params.get("photoreference"), Integer.parseInt(params.get("maxwidth")));
			}
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		exchange.close();
	}

	// A place matches when each word of the query is in its name, address or types, case aside
	byte[] search(String query, String pageToken) throws Exception {
		List<Element> matches = new ArrayList<Element>();
		if (pageToken != null) {
			if (!pages.containsKey(pageToken)) {
				return answer("PlaceSearchResponse", "INVALID_REQUEST", matches, null);
			}
			matches = pages.get(pageToken);
		} else {
			NodeList places = data.getElementsByTagName("result");
			for (int i = 0; i < places.getLength(); i++) {
				Element place = (Element) places.item(i);
				String text = (texts(place, "name") + texts(place, "formatted_address") + texts(place, "type"))
						.toLowerCase();
				boolean match = true;
				// Plain substring matching of every word, where the Places service ranks results
				// by relevance.
				for (String word : query.toLowerCase().trim().split("\\s+")) {
					match &= text.contains(word);
				}
				if (match) {
					matches.add(place);
				}
			}
		}
		if (matches.isEmpty()) {
			return answer("PlaceSearchResponse", "ZERO_RESULTS", matches, null);
		}
		String nextPageToken = null;
		if (matches.size() > pageSize) {
			// A token works at once and stays valid while the server runs; the Places service's
			// tokens need a short delay before they work.
			nextPageToken = UUID.randomUUID().toString().replace("-", "");
			pages.put(nextPageToken, matches.subList(pageSize, matches.size()));
			matches = matches.subList(0, pageSize);
		}
		return answer("PlaceSearchResponse", "OK", matches, nextPageToken);
	}

	byte[] details(String reference) throws Exception {
		Element place = find("reference", reference);
		return place == null ? answer("PlaceDetailsResponse", "NOT_FOUND", new ArrayList<Element>(), null)
				: answer("PlaceDetailsResponse", "OK", Arrays.asList((Element) place.getParentNode()), null);
	}

	// An image of the photo's size, scaled down to maxWidth, in a colour of its own
	byte[] photo(String reference, int maxWidth) throws Exception {
		Element photo = find("photo_reference", reference);
		if (photo == null) {
			return null;
		}
		int width = Integer.parseInt(texts((Element) photo.getParentNode(), "width").trim());
		int height = Integer.parseInt(texts((Element) photo.getParentNode(), "height").trim());
		int scaledWidth = Math.min(width, maxWidth);
		BufferedImage image = new BufferedImage(scaledWidth, height * scaledWidth / width, BufferedImage.TYPE_INT_RGB);
		// Every photo is one flat colour, not the picture the Places service would return.
		Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), reference.hashCode());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	byte[] answer(String root, String status, List<Element> results, String nextPageToken) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element response = (Element) document.appendChild(document.createElement(root));
		response.appendChild(document.createElement("status")).setTextContent(status);
		for (Element result : results) {
			response.appendChild(document.importNode(result, true));
		}
		if (nextPageToken != null) {
			response.appendChild(document.createElement("next_page_token")).setTextContent(nextPageToken);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		return out.toByteArray();
	}

	// The data's element named tag whose text is value, or null
	Element find(String tag, String value) {
		NodeList nodes = data.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getTextContent().equals(value)) {
				return (Element) nodes.item(i);
			}
		}
		return null;
	}

	// The texts of the elements named tag under element, each after a space
	static String texts(Element element, String tag) {
		StringBuilder texts = new StringBuilder();
		NodeList nodes = element.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			texts.append(' ').append(nodes.item(i).getTextContent());
		}
		return texts.toString();
	}

}
