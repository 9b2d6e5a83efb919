/*
 * Mutable holder for one search result row: PlacesTask builds one per result with
 * PlaceXmlParser.parsePlace and passes it to EndroitsActivity.addPlaces. photoReference and
 * photoUrl are separate fields, so setting one leaves the other unchanged, and bitmap stays null
 * until setBitmap is called.
 */
package dz.amine.algerguide;

import android.graphics.Bitmap;

public final class PlaceItem {

	String name, address, reference, photoReference, category, photoUrl;
	float rating;
	Bitmap bitmap;

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getRating() {
		return rating;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getAddress() {
		return address;
	}

	public void setPhotoReference(String photoRef) {
		this.photoReference = photoRef;
	}

	public String getReference() {
		return reference;
	}

	public String getPhotoReference() {
		return photoReference;
	}

}
