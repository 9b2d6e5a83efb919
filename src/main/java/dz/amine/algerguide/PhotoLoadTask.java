package dz.amine.algerguide;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import dz.amine.adapters.PhotoPagerAdapter;

/**
 * Downloads every photo for the activity, one after another, and hands each bitmap to the pager as
 * soon as it is decoded.
 */
public class PhotoLoadTask extends AsyncTask {

	final ImagesActivity activity;
	ProgressDialog progressDialog;

	public PhotoLoadTask(ImagesActivity imagesActivity) {
		super();
		activity = imagesActivity;

	}

	// Invoked by execute() method of this object
	protected Void loadPhotos(Void... params) {
		if (activity.photoRefs.getLength() >= 0) {
			for (int i = 0; i < activity.photoRefs.getLength(); i++) {

				// Obtain the photo url for each image
				PlaceXmlParser parser = new PlaceXmlParser();
				String photoReference = parser.getPhotoReference(activity.photoRefs, i);
				String photoUrl = UrlBuilder.photoUrl(photoReference);

				try {
					URL url = new URL(photoUrl);
					URLConnection conn = url.openConnection();

					// Get an InputStream for the image response
					InputStream inputStream = conn.getInputStream();

					// use the InputStream to create a Bitmap
					try {
						publishProgress(new Bitmap[] { activity.decodeScaled(inputStream) });
					} finally {
						inputStream.close();
					}

				} catch (Exception e) {
					// A failed photo is logged and skipped, so photos may end up shorter than
					// photoRefs.
					e.printStackTrace();
				}

			}
		}

		return null;

	}

	// Invoked on the UI thread once all photos have been loaded
	protected void onPhotosLoaded(Void result) {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		activity.attachPageListener();
		// This logs how many photos actually loaded, which may be fewer than requested.
		Log.i("image_size", "" + activity.photos.size());
		super.onPostExecute(result);

	}

	// invoked on the UI thread when publishProgress is called
	protected void addPhotos(Bitmap... bitmaps) {
		for (Bitmap bitmap : bitmaps) {

			activity.photos.add(bitmap);
		}

		// A new adapter is built on every update, so the pager always reflects the full list so
		// far.
		activity.adapter = new PhotoPagerAdapter(activity, activity.photos);
		activity.pager.setAdapter(activity.adapter);
		super.onProgressUpdate(bitmaps);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadPhotos((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPhotosLoaded((Void) result);
	}

	@Override
	protected void onPreExecute() {

		progressDialog = new ProgressDialog(activity);
		progressDialog.setTitle("Veuillez patienter");
		progressDialog.setMessage("Chargement en cours...");
		// The user cannot dismiss the dialog while photos download.
		progressDialog.setCancelable(false);
		progressDialog.show();
		super.onPreExecute();

	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		addPhotos((Bitmap[]) values);

	}

}
