/*
 * Loads ArchiesHand-Regular.ttf from the app's assets on each click. It stores the typeface in the
 * shared static fontTypeface for later text and shows it on previewText at once.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Typeface;
import android.view.View;

final class SetFontArchiesHandListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetFontArchiesHandListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        Typeface typeface = GestureImageActivity.fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "ArchiesHand-Regular.ttf");
        activity.previewText.setTypeface(typeface);
    }
}
