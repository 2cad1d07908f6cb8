package crazy.sriramnavami.photoframes;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Camera preview of MyCuteTeddyCamera. It holds the camera while its surface exists, and hands
 * the JPEG of each picture to the pictureListener through the forwarders.
 */
@SuppressWarnings("deprecation")
public class CameraSurface extends SurfaceView implements SurfaceHolder.Callback {
	Camera camera;
	PictureDataListener pictureListener;

	public CameraSurface(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The camera is held only between this and surfaceDestroyed.
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
		}
		camera.setPreviewCallback(new PreviewForwarder(this));
		camera.startPreview();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// camera was opened in surfaceCreated, which always comes first.
		camera.release();
	}

	void setPictureDataListener(PictureDataListener listener) {
		pictureListener = listener;
	}

	/** Focuses first; onAutoFocused then takes the picture. */
	void takePicture() {
		camera.autoFocus(new AutoFocusForwarder(this));
	}

	void onAutoFocused() {
		camera.takePicture(new ShutterForwarder(this), new PictureObserver(this), new PictureForwarder(this));
	}

	/**
	 * The camera stops its preview after takePicture, so another shot needs this call first.
	 */
	void restartPreview() {
		camera.startPreview();
	}
}
