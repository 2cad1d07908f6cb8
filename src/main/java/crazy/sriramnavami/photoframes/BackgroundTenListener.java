package crazy.sriramnavami.photoframes;

import android.view.View;

/**
 * Sets imageView's background to bg10, replacing any earlier background resource.
 */
final class BackgroundTenListener
  implements android.view.View.OnClickListener
{
  final GestureImageActivity activity;

  BackgroundTenListener(GestureImageActivity gestureImageActivity)
  {
    this.activity = gestureImageActivity;
  }

  public final void onClick(View view)
  {
    activity.imageView.setBackgroundResource(R.drawable.bg10);
  }
}
