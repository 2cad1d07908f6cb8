/*
 * Picture callback that receives the captured image bytes and does nothing with them, so nothing
 * is saved through it.
 */
package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

final class EmptyPictureCallback implements Camera.PictureCallback {

    private final CameraActivity activity;

    EmptyPictureCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
    }
}
