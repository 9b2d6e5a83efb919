package dz.amine.algerguide;

import android.view.View;

class PreviousPageClickListener implements android.view.View.OnClickListener {

    final EndroitsActivity activity;
   
          
    PreviousPageClickListener(EndroitsActivity activity) {
        super();
         this.activity = activity;
   
    }

   @Override
   	public void onClick(View v) {
          		                  
                     
	                // query is set only by a next-page click. Until then this does nothing.
	                if (activity.query != null) {
	                	
	    	            // Reloads the page that was shown before the last next-page click.
	    	            activity.loadPlaces(activity.query);
	    	            }
                          
       
       }
}
