/*
 * Opens the color picker dialog on click, starting from the color saved under the "color" key in
 * default shared preferences, or from black when none is saved.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

final class ColorPickerListener implements View.OnClickListener {
    final GestureImageActivity activity;

    ColorPickerListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        int i = PreferenceManager.getDefaultSharedPreferences(
            activity).getInt("color", Color.BLACK);
        (new ColorPickerDialog(activity, activity, i)).show();
    }
}
