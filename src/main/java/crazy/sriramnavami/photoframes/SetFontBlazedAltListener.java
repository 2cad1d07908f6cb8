/*
 * Loads Blazed.ttf, the same asset the other Blazed listeners load, on each click. It stores the
 * typeface in the shared static fontTypeface and shows it on previewText.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Typeface;
import android.view.View;

final class SetFontBlazedAltListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetFontBlazedAltListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        Typeface typeface = GestureImageActivity.fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "Blazed.ttf");
        activity.previewText.setTypeface(typeface);
    }
}
