/*
 * Passes the bytes of a taken picture to the surface's pictureListener; when no listener is set,
 * the picture data is dropped.
 */
package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

final class PictureForwarder
  implements Camera.PictureCallback
{
  final CameraSurface surface;

  PictureForwarder(CameraSurface cameraSurface)
  {
    surface = cameraSurface;
  }

  @Override
public final void onPictureTaken(byte[] data, Camera camera)
  {
    if (this.surface.pictureListener != null)
      this.surface.pictureListener.onPictureData(data);
  }
}
