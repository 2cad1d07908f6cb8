/*
 * Click handler that makes bg the current frame on the given activity, whatever view was clicked.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class BgClickListener implements View.OnClickListener {
  final CameraActivity activity;

  BgClickListener (CameraActivity activity) { this.activity = activity; }

  public final void onClick( View view)
  {
    activity.frameView.setBackgroundResource(R.drawable.bg);
    // Also kept as a Drawable field, loaded again from the same resource.
    activity.frameDrawable =activity.getResources().getDrawable(R.drawable.bg);
  }
}
