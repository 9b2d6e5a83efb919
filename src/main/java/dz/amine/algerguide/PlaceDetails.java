/*
 * Mutable holder for one place's full details, as returned by PlaceXmlParser.parseDetails in
 * DetailsTask and handed to DetActivity.showDetails. Fields are package-private, so code in this
 * package can read those that have no getter, such as phone, website and reviewScore. Numbers stay
 * zero and references null until set.
 */
package dz.amine.algerguide;

import java.util.List;

import org.w3c.dom.NodeList;

public class PlaceDetails {

	String placeId, name, address, vicinity, reference, phone, website;
	double latitude, longitude;
	float reviewScore;

	/**
	 * Raw List, so the element type is not enforced here.
	 */
	List types;// for types of the location

	/**
	 * DOM nodes for the photos, kept as parsed XML rather than turned into objects.
	 */
	NodeList photos;// for photos of the location

	public NodeList getPhotos() {
		return photos;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setReviewScore(float reviewScore) {
		this.reviewScore = reviewScore;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public void setTypes(List types) {
		this.types = types;
	}

	public void setPhotos(NodeList photos) {
		this.photos = photos;
	}

	public String getAddress() {
		return address;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public List getTypes() {
		return types;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPlaceId() {
		return placeId;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVicinity() {
		return vicinity;
	}

	public void setVicinity(String vicinity) {
		this.vicinity = vicinity;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

}
