/*
 * Loads Snowhouse_demo.otf from the app's assets on each click. It stores the typeface in the
 * shared static fontTypeface for later text and shows it on previewText at once.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Typeface;
import android.view.View;

final class SetFontSnowhouseListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetFontSnowhouseListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        Typeface typeface = GestureImageActivity.fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "Snowhouse_demo.otf");
        activity.previewText.setTypeface(typeface);
    }
}
