/*
 * Builds the gallery adapter off the UI thread and installs it on the list view afterwards. A
 * progress dialog is shown in onPreExecute and dismissed in onPostExecute, so onPostExecute relies
 * on onPreExecute having set progressDialog.
 */
package crazy.sriramnavami.photoframes;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class LoadImagesTask extends AsyncTask<Object, Void, Object> {
	private ProgressDialog progressDialog;
	final GaleryList list;

	LoadImagesTask(GaleryList galeryList) {
		super();
		this.progressDialog = null;
		this.list = galeryList;
	}

	protected final Object doInBackground(Object[] params) {
		list.adapter = new GalleryListAdapter(list, list.filePaths,list.fileNames);
		return null;
	}

	 

	protected final void onCancelled()
  {
    super.onCancelled();
  }

  protected final void onPostExecute(Object result)
  {
     // Runs on the UI thread, where setting the adapter on a view is allowed.
     this.list.listView.setAdapter(list.adapter);
    this.progressDialog.dismiss();
    super.onPostExecute(result);
  }

  protected final void onPreExecute()
  {
    this.progressDialog = ProgressDialog.show(this.list, null, "Loading ....");
    super.onPreExecute();
  }
}
