/*
 * Gives the camera a PreviewCallback bound to one CameraSurface, each frame arriving with the
 * camera that produced it.
 */
package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

/**
 * Preview callback that drops the preview frames.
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
  }
}
