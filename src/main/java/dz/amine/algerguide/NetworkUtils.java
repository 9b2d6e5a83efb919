/*
 * Reports whether the device has a usable connection: true when the active network, of any type,
 * or the wifi network is connected or connecting.
 */
package dz.amine.algerguide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	public static boolean isNetworkAvailable(Context ctx) {
		
		  ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		  boolean availableMobile = false;
		  try {
			   NetworkInfo info = cm.getActiveNetworkInfo();
			   
			   // No active network means offline, whatever the wifi info says.
			   if(info == null)
				   
				   return false;
			   
			   availableMobile = info.isConnectedOrConnecting();
			   NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			   
			   if(wifiInfo == null)
				   
				   return availableMobile;
			   
			   boolean availableWifi = wifiInfo.isConnectedOrConnecting();
			   return availableMobile || availableWifi;
			   
		  } catch (NullPointerException e) {
		   
			  System.out.println(e.getMessage());
			  // Falls back to what the active network check found before the failure, or false if
			  // it had not run.
			  return availableMobile;
		  }
		  
	}
}
