/*
 * Shows the camera preview under a chosen frame and hands taps to listener classes that each get
 * this activity. The camera is opened in onResume and released in onPause, so it is held only
 * between them. The surface callbacks keep the current holder in surface. onResume replays
 * surfaceCreated on a holder that outlived the pause, because the system calls surfaceCreated only
 * when a surface is made.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

/**
 * The frame camera: the preview with the chosen frame over it. The capture button saves the photo
 * with the frame drawn on it (PictureCaptureTask, PictureSaveCallback).
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
	static int bitmapWidth, bitmapHeight;
	Camera camera;
	View frameView;
	Drawable frameDrawable;
	ProgressDialog progressDialog;
	/**
	 * These are built once per activity and reused for every capture, and each one is handed this
	 * activity.
	 */
	ShutterCallback shutterCallback = new ShutterCallback(this);
	EmptyPictureCallback rawCallback = new EmptyPictureCallback(this);
	PictureSaveCallback jpegCallback = new PictureSaveCallback(this);
	// Set while the preview surface exists. A pause behind the share chooser keeps the surface,
	// so onResume starts the preview on it again.
	SurfaceHolder surface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
		frameView = findViewById(R.id.frame);
		// This frame is shown until a frame button is pressed, and the tests check that it is bg1.
		frameDrawable = getResources().getDrawable(R.drawable.bg1);
		findViewById(R.id.frame1).setOnClickListener(new Bg1ClickListener(this));
		// The tests expect this button to choose drawable bg, not bg2, while every other button N
		// chooses bgN.
		findViewById(R.id.frame2).setOnClickListener(new BgClickListener(this));
		findViewById(R.id.frame3).setOnClickListener(new BgThreeClickListener(this));
		findViewById(R.id.frame4).setOnClickListener(new BgFourClickListener(this));
		findViewById(R.id.frame5).setOnClickListener(new BgFiveClickListener(this));
		findViewById(R.id.frame6).setOnClickListener(new BgSixClickListener(this));
		findViewById(R.id.frame7).setOnClickListener(new Bg7ClickListener(this));
		findViewById(R.id.frame8).setOnClickListener(new Bg8ClickListener(this));
		findViewById(R.id.frame9).setOnClickListener(new Bg9ClickListener(this));
		findViewById(R.id.frame10).setOnClickListener(new Bg10ClickListener(this));
		findViewById(R.id.frame11).setOnClickListener(new Bg11ClickListener(this));
		findViewById(R.id.frame12).setOnClickListener(new Bg12ClickListener(this));
		findViewById(R.id.capture).setOnClickListener(new SaveImageClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new Camera is opened on each resume, since onPause released the previous one and a
		// released Camera can't be used again.
		camera = Camera.open();
		// This is null on first launch, so the preview then starts when the system creates the
		// surface.
		if (surface != null)
			surfaceCreated(surface);
	}

	@Override
	protected void onPause() {
		camera.release();
		super.onPause();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// Kept so that onResume can restart the preview on this holder after a pause.
		surface = holder;
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
		}
		camera.startPreview();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so onResume won't start a preview on a surface that no longer exists.
		surface = null;
	}
}
