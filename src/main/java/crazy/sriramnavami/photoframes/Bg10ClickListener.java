/*
 * Selects frame bg10 by showing it as frameView's background and keeping the same image in
 * frameDrawable, which PictureSaveCallback draws over the captured photo.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

// frame10
final class Bg10ClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    Bg10ClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.frameView.setBackgroundResource(R.drawable.bg10);
        activity.frameDrawable = activity.getResources().getDrawable(R.drawable.bg10);

    }
}
