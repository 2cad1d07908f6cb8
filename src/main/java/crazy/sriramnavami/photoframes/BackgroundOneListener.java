package crazy.sriramnavami.photoframes;

import android.view.View;

/**
 * Sets the activity's imageView background to bg1. Each listener of this kind is fixed to one drawable.
 */
final class BackgroundOneListener implements View.OnClickListener
{
  final GestureImageActivity activity;

  BackgroundOneListener(GestureImageActivity gestureImageActivity)
  {
    this.activity = gestureImageActivity;
  }

  public final void onClick(View view)
  {
    activity.imageView.setBackgroundResource(R.drawable.bg1);
  }
}
