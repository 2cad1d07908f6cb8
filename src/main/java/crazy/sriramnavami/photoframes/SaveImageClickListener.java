/*
 * Each click starts a new PictureCaptureTask with the activity and its application context; an
 * AsyncTask can execute only once, so one is made per click.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

//Save
final class SaveImageClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    SaveImageClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new PictureCaptureTask(activity, activity.getApplicationContext()).execute();
    }
}
