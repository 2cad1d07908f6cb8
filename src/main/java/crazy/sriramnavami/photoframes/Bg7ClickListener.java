/*
 * Selects frame bg7: both the visible frameView background and the frameDrawable used by
 * PictureSaveCallback are switched to the same resource.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

// frame 7
final class Bg7ClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    Bg7ClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.frameView.setBackgroundResource(R.drawable.bg7);
        activity.frameDrawable = activity.getResources().getDrawable(R.drawable.bg7);

    }
}
