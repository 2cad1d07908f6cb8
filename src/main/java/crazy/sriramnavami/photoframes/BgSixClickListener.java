/*
 * Click handler for the bg6 frame, updating both the visible background of frameView and the
 * activity's stored frameDrawable.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class BgSixClickListener implements View.OnClickListener {
  final CameraActivity activity;

  BgSixClickListener (CameraActivity activity) { this.activity = activity; }

  public final void onClick( View view)
  {
    activity.frameView.setBackgroundResource(R.drawable.bg6);
    activity.frameDrawable =activity.getResources().getDrawable(R.drawable.bg6);
  }
}
