/*
 * Shutter callback whose onShutter does nothing, so the moment of capture triggers no action here.
 */
package crazy.sriramnavami.photoframes;

import android.hardware.Camera;

final class ShutterCallback implements Camera.ShutterCallback {

    private final CameraActivity activity;

    ShutterCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShutter() {
    }
}
