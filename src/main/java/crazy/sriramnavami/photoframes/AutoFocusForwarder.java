/*
 * Camera auto-focus callback that tells its CameraSurface focusing has ended, whether or not it
 * succeeded.
 */
package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

final class AutoFocusForwarder
  implements Camera.AutoFocusCallback
{
  final CameraSurface surface;

  AutoFocusForwarder(CameraSurface cameraSurface)
  {
    surface = cameraSurface;
  }

  @Override
public final void onAutoFocus(boolean success, Camera camera)
  {
    this.surface.onAutoFocused();
  }
}
