package dz.amine.algerguide;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class NextPageClickListener implements View.OnClickListener {

      final EndroitsActivity activity;
      
	  NextPageClickListener(EndroitsActivity activity) {
            super();
            this.activity = activity;
      
        }

       @Override
       public void onClick(View v) {
            
    	   
                // nextPageToken is stored by PlacesTask. A null or empty token
                // means there are no more pages.
                if (activity.nextPageToken != null && !activity.nextPageToken.equals("")) {
                	// The current URL is saved so the previous-page button can reload it. Only one
                	// step back is remembered.
                	activity.previousUrl = activity.url;
                	activity.url = UrlBuilder.nextPageUrl(activity.nextPageToken);
                	// The API key is masked in the log
                	Log.i("base_url", activity.url.replace("key=" + UrlBuilder.apiKey, "key=***"));
    	            activity.loadPlaces(activity.url);
       	     	} else {
       	        Toast.makeText(activity.getBaseContext(), "Il n'y a plus de resultats ", Toast.LENGTH_SHORT).show();
       	     	}
    	  
      }
       
}
