/*
 * Sets the bg3 drawable as the background of the activity's imageView on click; imageView must
 * already be assigned when the click arrives.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class SetBackgroundBg3Listener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetBackgroundBg3Listener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        activity.imageView.setBackgroundResource(R.drawable.bg3);
    }
}
