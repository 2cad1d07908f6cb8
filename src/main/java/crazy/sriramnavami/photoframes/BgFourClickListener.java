/*
 * Selects bg4 as the frame by setting the frame view's background and replacing frameDrawable with
 * that resource on every click.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class BgFourClickListener implements View.OnClickListener {
  final CameraActivity activity;

  BgFourClickListener (CameraActivity activity) { this.activity = activity; }

  public final void onClick( View view)
  {
    activity.frameView.setBackgroundResource(R.drawable.bg4);
    // Overwrites whichever frame was picked before.
    activity.frameDrawable =activity.getResources().getDrawable(R.drawable.bg4);
  }
}
