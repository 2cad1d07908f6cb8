/*
 * Runs a picture request in an AsyncTask bracketed by a spinner ProgressDialog. onPreExecute shows
 * the dialog, doInBackground calls takePicture with the activity's callbacks, and onPostExecute
 * dismisses the dialog.
 */
package crazy.sriramnavami.photoframes;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public final class PictureCaptureTask extends AsyncTask
{
  Context context;
  final CameraActivity activity;

  public PictureCaptureTask( CameraActivity activity, Context contextActivity) {
    super();
    this.activity = activity;

    context = contextActivity;
  }

  protected final Object doInBackground(Object[] params)
  {
    super.onPreExecute();
    // Shutter, raw and JPEG callbacks are held by the activity
    activity.camera.takePicture(activity.shutterCallback,activity.rawCallback,activity.jpegCallback);
    // No result is produced; the picture goes to the activity's callbacks instead.
    return null;
  }

  protected final void onPostExecute(Object result)
  {
    super.onPostExecute(result);
    activity.progressDialog.dismiss();
  }

  protected final void onPreExecute()
  {
    // Stored on the activity, since onPostExecute dismisses it through that same field.
    activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage(" Loading Image.....");
    activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    activity.progressDialog.show();
    super.onPreExecute();
  }
}
