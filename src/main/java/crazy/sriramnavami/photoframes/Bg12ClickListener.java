/*
 * Selects frame bg12 for both the on-screen frameView background and frameDrawable, so the saved
 * picture carries the same frame as the preview.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

// frame12
final class Bg12ClickListener implements View.OnClickListener {

    private final CameraActivity activity;

    Bg12ClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.frameView.setBackgroundResource(R.drawable.bg12);
        activity.frameDrawable = activity.getResources().getDrawable(R.drawable.bg12);

    }
}
