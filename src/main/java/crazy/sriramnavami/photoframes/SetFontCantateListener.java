/*
 * Loads Cantate Beveled.ttf from the app's assets on each click. It stores the typeface in the
 * shared static fontTypeface for later text and shows it on previewText at once.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Typeface;
import android.view.View;

final class SetFontCantateListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetFontCantateListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        Typeface typeface = GestureImageActivity.fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "Cantate Beveled.ttf");
        activity.previewText.setTypeface(typeface);
    }
}
