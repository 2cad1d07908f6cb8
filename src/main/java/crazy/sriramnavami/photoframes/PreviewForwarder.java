package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

/**
 * Preview callback that reads the listener but never calls it, so preview frames are dropped.
 */
final class PreviewForwarder
  implements Camera.PreviewCallback
{
  final CameraSurface surface;

  PreviewForwarder(CameraSurface cameraSurface)
  {
    surface = cameraSurface;
  }

  @Override
public final void onPreviewFrame(byte[] data, Camera camera)
  {
    if (this.surface.pictureListener != null) {
      PictureDataListener listener = this.surface.pictureListener;
    }
  }
}
