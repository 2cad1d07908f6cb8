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
        // The text is stored statically before updateText runs, so updateText can read the new
        // content.
        GestureImageActivity.textContent = text.getText().toString();
        activity.textView.setTextSize(30F);
        activity.updateText();
        // The typeface is set to mvboli after updateText, so this text update does not use it;
        // later updates will.
        GestureImageActivity.fontTypeface = Typeface.createFromAsset(
            activity.getAssets(), "mvboli.ttf");
        Log.v("ok", (new StringBuilder()).append("")
            .append(GestureImageActivity.textContent).toString());
        // Dismissing last keeps the dialog open until all caption changes are done.
        dialog.dismiss();
    }
}
