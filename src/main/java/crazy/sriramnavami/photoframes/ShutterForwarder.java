package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

/**
 * Shutter callback. No one is notified on shutter.
 */
final class ShutterForwarder
  implements Camera.ShutterCallback
{
  final CameraSurface surface;

  ShutterForwarder(CameraSurface cameraSurface)
  {
    surface = cameraSurface;
  }

  @Override
public final void onShutter()
  {
  }
}
