package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

/**
 * Picture callback that reads the listener without calling it, so the bytes passed here go
 * nowhere.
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
    if (this.surface.pictureListener != null) {
      PictureDataListener listener = this.surface.pictureListener;
    }
  }
}
