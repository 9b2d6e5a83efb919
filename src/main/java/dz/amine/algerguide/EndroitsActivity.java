/*
 * Lists the places of the category passed in the intent. onCreate builds the text-search URL from
 * that category and loads it. The previous and next buttons hand paging to listeners that receive
 * this activity. Each load empties the adapter before PlacesTask runs, and parsed places come back
 * through addPlaces. Tapping a row opens DetActivity with the place's reference and name.
 */
package dz.amine.algerguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import dz.amine.adapters.PlaceListAdapter;

/**
 * The places of one category, a page at a time.
 */
public class EndroitsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * previousUrl is the URL before the last next-page click, url the current one.
	 */
	String nextPageToken, previousUrl, url;
	PlaceListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.endroits);
		setTitle(getIntent().getStringExtra("title"));

		adapter = new PlaceListAdapter(this, new ArrayList<PlaceItem>());
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		Button previous = (Button) findViewById(R.id.previous);
		previous.setTypeface(regularTypeface);
		previous.setOnClickListener(new PreviousPageClickListener(this));
		Button next = (Button) findViewById(R.id.next);
		next.setTypeface(regularTypeface);
		next.setOnClickListener(new NextPageClickListener(this));

		// url keeps the first page's address; the paging listeners get this activity and can reach
		// it.
		url = UrlBuilder.textSearchUrl(getIntent().getStringExtra("category"));
		loadPlaces(url);
	}

	// A new page replaces the rows
	void loadPlaces(String url) {
		// Clearing first makes the old rows vanish at once, before the new page has arrived.
		adapter.clear();
		new PlacesTask(this).execute(new String[] { url });
	}

	void addPlaces(PlaceItem... placeItems) {
		adapter.addAll(placeItems);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlaceItem place = adapter.getItem(position);
		Intent intent = new Intent(this, DetActivity.class);
		intent.putExtra("reference", place.getReference());
		intent.putExtra("title", place.getName());
		startActivity(intent);
	}

}
