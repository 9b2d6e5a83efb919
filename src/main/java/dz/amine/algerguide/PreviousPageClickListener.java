package dz.amine.algerguide;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {

    final EndroitsActivity activity;
   
          
    PreviousPageClickListener(EndroitsActivity activity) {
        super();
         this.activity = activity;
   
    }

   @Override
   	public void onClick(View v) {
          		                  
                     
	                // previousUrl is set only by a next-page click. Until then this does nothing.
	                if (activity.previousUrl != null) {
	                	
	    	            // Reloads the page that was shown before the last next-page click.
	    	            activity.loadPlaces(activity.previousUrl);
	    	            }
                          
       
       }
}
