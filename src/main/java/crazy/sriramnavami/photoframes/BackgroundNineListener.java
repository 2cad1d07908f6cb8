package crazy.sriramnavami.photoframes;

import android.view.View;

/**
 * Sets imageView's background to bg9, replacing any earlier background resource.
 */
final class BackgroundNineListener
  implements android.view.View.OnClickListener
{
  final GestureImageActivity activity;

  BackgroundNineListener(GestureImageActivity gestureImageActivity)
  {
    this.activity = gestureImageActivity;
  }

  public final void onClick(View view)
  {
    activity.imageView.setBackgroundResource(R.drawable.bg9);
  }
}
