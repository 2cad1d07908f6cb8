/*
 * Loads Comic_White_Rabbit_.otf from the app's assets on each click. It stores the typeface in the
 * shared static fontTypeface for later text and shows it on previewText at once.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Typeface;
import android.view.View;

final class SetFontComicRabbitListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetFontComicRabbitListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        Typeface typeface = GestureImageActivity.fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "Comic_White_Rabbit_.otf");
        activity.previewText.setTypeface(typeface);
    }
}
