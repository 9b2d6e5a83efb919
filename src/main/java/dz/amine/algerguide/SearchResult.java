/*
 * Pairs one text search's result nodes with its next page token; PlacesTask treats null results as
 * no match and stores the token for paging.
 */
package dz.amine.algerguide;

import org.w3c.dom.NodeList;

public class SearchResult {

	NodeList results;
	String nextPageToken;

	public NodeList getResults() {
		return results;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}

	public void setResults(NodeList nodes) {
		this.results = nodes;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}
}
