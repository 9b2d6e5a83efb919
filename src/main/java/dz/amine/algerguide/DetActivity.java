/*
 * onCreate only sets the title from the intent and starts DetailsTask on the details URL built
 * from the passed reference. showDetails writes into the fields that bindViews fills, so bindViews
 * must run first. showDetails also stores the photo nodes in the static images field, so the
 * photos screen reads the place shown last.
 */
package dz.amine.algerguide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.w3c.dom.NodeList;

/**
 * A place's details, loaded by DetailsTask from the reference it is given.
 */
public class DetActivity extends BaseActivity {

	/**
	 * The shown place's photo nodes, read by ImagesActivity.
	 */
	static NodeList images;
	TextView name, address, phone, website, rating, types;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		new DetailsTask(this).execute(new String[] { UrlBuilder.detailsUrl(getIntent().getStringExtra("reference")) });
	}

	void bindViews() {
		ViewGroup details = (ViewGroup) findViewById(R.id.details);
		// Every child of details must be a TextView. All of them get the regular face, and name is
		// then switched to bold.
		for (int i = 0; i < details.getChildCount(); i++) {
			((TextView) details.getChildAt(i)).setTypeface(regularTypeface);
		}
		name = (TextView) findViewById(R.id.name);
		name.setTypeface(boldTypeface);
		address = (TextView) findViewById(R.id.address);
		phone = (TextView) findViewById(R.id.phone);
		website = (TextView) findViewById(R.id.website);
		rating = (TextView) findViewById(R.id.rating);
		types = (TextView) findViewById(R.id.types);
	}

	void showDetails(PlaceDetails details) {
		setTitle(details.name);
		name.setText(details.name);
		address.setText(details.address);
		phone.setText(details.phone);
		website.setText(details.website);
		rating.setText(String.valueOf(details.reviewScore));
		// Joins the types with a comma and a space: restaurant and food give "restaurant, food".
		types.setText(TextUtils.join(", ", details.types));
		images = details.getPhotos();
	}

	// The photos button
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this, ImagesActivity.class);
		intent.putExtra("title", name.getText().toString());
		startActivity(intent);
	}

}
