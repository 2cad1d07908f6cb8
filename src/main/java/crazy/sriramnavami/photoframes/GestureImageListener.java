/*
 * GestureCallback that holds its GestureImageActivity; this class declares no callback methods
 * itself.
 */
package crazy.sriramnavami.photoframes;

import com.ktmt.vlcamera.editor.tools.GestureCallback;

final class GestureImageListener
  implements GestureCallback
{
  final GestureImageActivity activity;

  GestureImageListener(GestureImageActivity gestureImageActivity)
  {
    this.activity = gestureImageActivity;
  }

}
