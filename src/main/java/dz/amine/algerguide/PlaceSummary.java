/*
 * Lighter place holder with name, vicinity, reference, photo reference and rating; only name,
 * rating and photoReference have getters, so other fields are read directly within the package.
 */
package dz.amine.algerguide;

public class PlaceSummary {

	String name, vicinity, reference, photoReference;
	float rating;

	public String getPhotoReference() {
		return photoReference;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public void setPhotoReference(String photoReference) {
		this.photoReference = photoReference;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getRating() {
		return rating;
	}

	public void setVicinity(String vicinity) {
		this.vicinity = vicinity;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}
}
