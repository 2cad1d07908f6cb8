/*
 * Sets the bg11 drawable as the background of the activity's imageView on click; imageView must
 * already be assigned when the click arrives.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class SetBackgroundBg11Listener implements View.OnClickListener {
    final GestureImageActivity activity;

    SetBackgroundBg11Listener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        activity.imageView.setBackgroundResource(R.drawable.bg11);
    }
}
