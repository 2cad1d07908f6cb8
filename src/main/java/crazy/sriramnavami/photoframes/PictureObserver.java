package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

/**
 * Picture callback that ignores the bytes passed to it.
 */
final class PictureObserver
  implements Camera.PictureCallback
{
  final CameraSurface surface;

  PictureObserver(CameraSurface cameraSurface)
  {
    this.surface = cameraSurface;
  }

  @Override
public final void onPictureTaken(byte[] data, Camera camera)
  {
  }
}
