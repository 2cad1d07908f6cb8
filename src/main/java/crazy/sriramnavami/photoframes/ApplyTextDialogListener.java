package crazy.sriramnavami.photoframes;

import android.app.Dialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

/**
 * Takes the text from the dialog, puts it on the caption and then closes the dialog.
 */
final class ApplyTextDialogListener implements View.OnClickListener {
    final GestureImageActivity activity;
    private final EditText text;
    private final Dialog dialog;

    ApplyTextDialogListener(GestureImageActivity gestureimageactivity, EditText edittext, Dialog dialog) {
        super();
        activity = gestureimageactivity;
        text = edittext;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // The text is stored statically before addTextToCanvas runs, so it can read the new
        // content.
        GestureImageActivity.overlayText = text.getText().toString();
        activity.previewText.setTextSize(30F);
        activity.addTextToCanvas();
        // The typeface is set to mvboli after addTextToCanvas, so this text does not use it;
        // later updates will.
        GestureImageActivity.fontTypeface = Typeface.createFromAsset(
            activity.getAssets(), "mvboli.ttf");
        Log.v("ok", (new StringBuilder()).append("")
            .append(GestureImageActivity.overlayText).toString());
        // Dismissing last keeps the dialog open until all caption changes are done.
        dialog.dismiss();
    }
}
