/*
 * Loads one place's details in the background and shows them on the UI thread, with a
 * non-cancelable progress dialog from start to finish. onPreExecute creates the dialog,
 * doInBackground parses the details URL through PlaceXmlParser, and onPostExecute dismisses the
 * dialog, switches DetActivity to the details layout and hands it the result.
 */
package dz.amine.algerguide;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class DetailsTask extends AsyncTask{

	final DetActivity activity;
	ProgressDialog progressDialog;
	DetailsTask(DetActivity activity) {
		super();
		 this.activity = activity;
		
	}

    // Invoked by execute() method of this object
    protected PlaceDetails loadDetails(String... detailsUrl){
    	PlaceXmlParser placeXmlParser = new PlaceXmlParser();
    	return placeXmlParser.parseDetails(detailsUrl[0]);
    }
    
    // Invoked on the UI thread once the details have been loaded
    protected void showDetails(PlaceDetails details){
       super.onPostExecute(details);

       if(progressDialog.isShowing() ){
    	   progressDialog.dismiss();
       }
      
       activity.setContentView(R.layout.detaille);
       activity.bindViews();
       activity.showDetails(details);
  }

	@Override
	protected Object doInBackground(Object[] params) {
		// The cast needs execute to receive a String array; only its first element is used, as the
		// details URL.
		return loadDetails((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showDetails((PlaceDetails) result);
	}
    
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
			  progressDialog = new ProgressDialog(activity);
              progressDialog.setTitle("Veuillez patienter");
              progressDialog.setMessage("Chargement en cours...");
              progressDialog.setCancelable(false);
              progressDialog.show();

	}
	
    
    
}
