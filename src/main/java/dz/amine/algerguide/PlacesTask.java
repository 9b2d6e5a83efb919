package dz.amine.algerguide;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import org.w3c.dom.NodeList;

/**
 * params[0] is a search URL. Places are published one at a time, so the list fills while the task
 * is still loading.
 */
class PlacesTask extends AsyncTask {

	final EndroitsActivity activity;
	ProgressDialog progressDialog;
	PlacesTask(EndroitsActivity activity) {
		super();
		this.activity = activity;
		
	}

    // Invoked by execute() method of this object
    protected String loadPlaces(String... textSearchUrl){

        // Creating an instance of PlaceXmlParser class
        PlaceXmlParser placeXmlParser = new PlaceXmlParser();
        
        //Parse the search response of the url
        SearchResult searchResult = placeXmlParser.parseSearchResult(textSearchUrl[0]);
        //Retrieve results (places) from the response
		NodeList responseNodes = searchResult.getResults();
		//Retrieve next page token from the response
		
		activity.nextPageToken = searchResult.getNextPageToken();
		
	   		
        // Traversing through all the resultNodes to extract information about a place
        if (responseNodes != null) {
            for (int i = 0; i < responseNodes.getLength() ; i++) {
                
                // Parsing each place found. each extracted place is listed in class PlaceItem
                PlaceItem placeItem = placeXmlParser.parsePlace(responseNodes, i);
                
                //Publishes each place to the UI thread
                publishProgress(new PlaceItem[] { placeItem });
            }
            // An empty result list still returns "OK". Only a missing results node returns null.
            return "OK";
        }
        else {
        	return null;
        }

       
    }
    
    // Invoked on the UI thread once all places have been loaded
    protected void onPlacesLoaded(String result){
        super.onPostExecute(result);
        
        if(progressDialog.isShowing() ){
     	   progressDialog.dismiss();
        }
       
        
        
         // A null result shows a toast and closes the activity.
         if (result == null ) {
       	
        	progressDialog.dismiss();
        	Toast.makeText(activity.getBaseContext(), "Aucun résultat trouvé.", Toast.LENGTH_SHORT).show();

        	activity.finish(); //finish activity
        }
               
   }
    
    
    //invoked on the UI thread when publishProgress is called
    protected void addPlaces(PlaceItem... placeItems) {
    	
    	// The activity adds each batch as it arrives, on the UI thread.
    	activity.addPlaces(placeItems);
    	super.onProgressUpdate(placeItems);
    }

	@Override
	protected Object doInBackground(Object[] params) {
		return loadPlaces((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPlacesLoaded((String) result);
	}
    
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		
              // Unlike the other loading tasks, this dialog can be cancelled.
              progressDialog = new ProgressDialog(activity);	              
              progressDialog.setTitle("Veuillez patienter");
              progressDialog.setMessage("Chargement en cours...");
              progressDialog.show();
              
	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		addPlaces((PlaceItem[]) values);
		
	}

	
    
    
}
