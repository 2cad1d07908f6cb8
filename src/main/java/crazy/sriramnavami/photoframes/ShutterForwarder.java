package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

/**
 * Shutter callback. It reads the listener but never calls it, so no one is notified on shutter.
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
    if (this.surface.pictureListener != null) {
      PictureDataListener listener = this.surface.pictureListener;
    }
  }
}
