/*
 * Returns the editor to its starting view on click. The bottom, top and progress layouts are
 * hidden, resetState runs, and selectionMode is set to 1.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class ResetViewsListener implements View.OnClickListener {
    final GestureImageActivity activity;

    ResetViewsListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        activity.bottomLayout.setVisibility(View.INVISIBLE);
        activity.topLayout.setVisibility(View.INVISIBLE);
        activity.progressLayout.setVisibility(View.INVISIBLE);
        activity.resetState();
        activity.selectionMode = 1;
    }
}
