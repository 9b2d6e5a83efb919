/*
 * Mutable holder for one Location, null until setLocation is called.
 */
package dz.amine.algerguide;

import android.location.Location;

public class LocationHolder {
	
	 Location location;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

}
