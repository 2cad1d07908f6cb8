/*
 * Closes the dialog it was built with on any click; the activity reference is stored but not used
 * by this listener.
 */
package crazy.sriramnavami.photoframes;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    final GestureImageActivity activity;
    private final Dialog dialog;

    DismissDialogListener(GestureImageActivity gestureimageactivity, Dialog dialog) {
        super();
        activity = gestureimageactivity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
    }
}
