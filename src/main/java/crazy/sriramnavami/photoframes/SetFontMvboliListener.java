/*
 * Loads mvboli.ttf from the app's assets on each click. It shows the typeface on previewText
 * before storing it in the shared static fontTypeface; either order leaves the same state.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Typeface;
import android.view.View;

final class SetFontMvboliListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetFontMvboliListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(),
            "mvboli.ttf");
        activity.previewText.setTypeface(typeface);
        GestureImageActivity.fontTypeface = typeface;
    }
}
