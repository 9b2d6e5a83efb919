/*
 * Binds PlaceItem rows for a ListView, reusing the recycled row when the list passes one and
 * inflating place_row otherwise. The three texts take the typefaces held in BaseActivity's static
 * fields, so those must be set before any row is drawn.
 */
package dz.amine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import dz.amine.algerguide.BaseActivity;
import dz.amine.algerguide.PlaceItem;
import dz.amine.algerguide.R;

/**
 * The places list's rows: name, address, rating and photo, or a placeholder when there is none.
 */
public class PlaceListAdapter extends ArrayAdapter<PlaceItem> {

	public PlaceListAdapter(Context context, List<PlaceItem> places) {
		super(context, R.layout.place_row, places);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		// A recycled row still holds the previous place's image, so both photo branches below must
		// set one.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(R.layout.place_row, parent, false);
		}
		PlaceItem placeItem = getItem(position);

		TextView name = (TextView) row.findViewById(R.id.name);
		name.setTypeface(BaseActivity.boldTypeface);
		name.setText(placeItem.getName());
		TextView address = (TextView) row.findViewById(R.id.address);
		address.setTypeface(BaseActivity.lightTypeface);
		address.setText(placeItem.getAddress());
		TextView rating = (TextView) row.findViewById(R.id.rating);
		rating.setTypeface(BaseActivity.regularTypeface);
		// A rating the parser found missing arrives as 0 and shows as 0.0, while 4.4f shows as
		// 4.4.
		rating.setText(String.valueOf(placeItem.getRating()));

		ImageView photo = (ImageView) row.findViewById(R.id.photo);
		if (placeItem.getBitmap() != null) {
			photo.setImageBitmap(placeItem.getBitmap());
		} else {
			photo.setImageResource(R.drawable.no_photo);
		}
		return row;
	}

}
