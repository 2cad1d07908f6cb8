/*
 * Selects bg5 as the frame: each click sets it as the frame view's background and stores the same
 * resource in frameDrawable.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class BgFiveClickListener implements View.OnClickListener {
  final CameraActivity activity;

  BgFiveClickListener (CameraActivity activity) { this.activity = activity; }

  public final void onClick( View view)
  {
    activity.frameView.setBackgroundResource(R.drawable.bg5);
    activity.frameDrawable =activity.getResources().getDrawable(R.drawable.bg5);
  }
}
