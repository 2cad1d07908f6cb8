/*
 * On click, shows bg3 behind the activity's frame view and records it as frameDrawable, ignoring
 * which view fired.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class BgThreeClickListener implements View.OnClickListener {
  final CameraActivity activity;

  BgThreeClickListener (CameraActivity activity) { this.activity = activity; }

  public final void onClick( View view)
  {
    activity.frameView.setBackgroundResource(R.drawable.bg3);
    activity.frameDrawable =activity.getResources().getDrawable(R.drawable.bg3);
  }
}
