/*
 * Robolectric tests of the two frame-camera flows: MyCuteTeddyCamera with SelectPhoto and Change,
 * and CameraActivity with its capture task. The JpegCamera shadow makes every capture deliver the
 * same JPEG bytes, so saved files can be compared byte for byte. Helpers stand in for the system:
 * surfaceCreated fires the holder callbacks that start a preview, and touchAndFocus drives a touch
 * through autofocus to the next activity. mount gives each test writable external storage, and the
 * saved files are looked up under it.
 */
package crazy.sriramnavami.photoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The two frame cameras (issue 6). The camera hands its jpeg callback PHOTO, a blue 160x120 JPEG. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraTest.JpegCamera.class)
public class CameraTest {
	/**
	 * Built once when the class loads, so the shadow and the assertions share the same bytes.
	 */
	static final byte[] PHOTO = jpeg();

	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		@RealObject Camera camera;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			// The jpeg callback is kept back from the base shadow so that only PHOTO reaches it.
			super.takePicture(shutter, raw, null);
			// The callback runs synchronously, so whatever it saves exists by the time takePicture
			// returns.
			jpeg.onPictureTaken(PHOTO, camera);
		}
	}

	static byte[] jpeg() {
		try {
			// The photo is a 160x120 image filled with pure blue, which is why later checks expect
			// width 160 and blue at the centre.
			BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < 160; x++)
				for (int y = 0; y < 120; y++)
					image.setRGB(x, y, 0x0000ff);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// JPEG is lossy, so pixel checks compare through assertNear rather than for equality.
			ImageIO.write(image, "jpg", out);
			return out.toByteArray();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	File ext;

	@Before
	public void mount() {
		// One test switches storage off after this, so that test alone runs without a mounted
		// card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The path is kept so files can still be looked up by it when storage has been removed.
		ext = Environment.getExternalStorageDirectory();
	}

	/** What the system does once a SurfaceView's surface exists. */
	static void surfaceCreated(SurfaceView view) {
		// Robolectric never creates the surface itself, so each registered callback is called by
		// hand; this is what opens the camera and starts the preview.
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(view.getHolder());
	}

	static int resId(Drawable drawable) {
		// This is the resource id the drawable was loaded from, and it identifies which frame is
		// in use.
		return shadowOf(drawable).getCreatedFromResId();
	}

	static CameraSurface preview(MyCuteTeddyCamera camera) {
		// The CameraSurface is the first child of the cam1 container.
		CameraSurface surface = (CameraSurface) ((ViewGroup) camera.findViewById(R.id.cam1)).getChildAt(0);
		surfaceCreated(surface);
		return surface;
	}

	static Intent touchAndFocus(MyCuteTeddyCamera camera, CameraSurface surface) {
		// A touch asks for autofocus; a successful focus callback then takes the picture, saves it
		// and moves on to Change.
		camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(shadowOf(surface.camera).hasRequestedAutoFocus());
		shadowOf(surface.camera).invokeAutoFocusCallback(true, surface.camera);
		assertTrue(camera.isFinishing());
		Intent next = shadowOf(camera).getNextStartedActivity();
		assertEquals(Change.class.getName(), next.getComponent().getClassName());
		return next;
	}

	static Bitmap photoShown(Change change) {
		return ((BitmapDrawable) ((ImageView) change.findViewById(R.id.imageview1)).getDrawable()).getBitmap();
	}

	@Test
	public void selectPhotoStoresTheFrameAndTheCameraShowsItTurnedOverThePreview() {
		SelectPhoto select = Robolectric.setupActivity(SelectPhoto.class);
		ViewGroup buttons = (ViewGroup) select.findViewById(R.id.record_start_stop).getParent();
		// Button i stores the string i + 1 under "cam", so after the loop the stored value is
		// "12". That is why the camera shows bg12.
		for (int i = 0; i < 12; i++) {
			buttons.getChildAt(i).performClick();
			assertEquals("" + (i + 1), select.getSharedPreferences("cam", 0).getString("cam", ""));
			assertEquals(MyCuteTeddyCamera.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
		}
		MyCuteTeddyCamera camera = Robolectric.setupActivity(MyCuteTeddyCamera.class);
		Bitmap frame = ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.imageview2)).getDrawable()).getBitmap();
		// The frame shown is a bitmap derived from one decoded from bg12, turned through the
		// matrix checked below.
		assertEquals(R.drawable.bg12, shadowOf(shadowOf(frame).getCreatedFromBitmap()).getCreatedFromResId());
		assertEquals(160, frame.getWidth());
		float[] turn = new float[9];
		shadowOf(frame).getCreatedFromMatrix().getValues(turn);
		assertEquals(-1f, turn[Matrix.MSKEW_Y], 0.001f); // sin 270°
		CameraSurface surface = preview(camera);
		assertTrue(shadowOf(surface.camera).isPreviewing());
		// The preview runs on the CameraSurface's own holder.
		assertSame(surface.getHolder(), shadowOf(surface.camera).getPreviewDisplay());
	}

	@Test
	public void aTouchTakesThePictureAndChangeShowsItTurnedInTheFrame() throws Exception {
		MyCuteTeddyCamera camera = Robolectric.setupActivity(MyCuteTeddyCamera.class);
		Intent next = touchAndFocus(camera, preview(camera));
		// The photo is written unchanged to PlayPhoto1.jpg at the storage root.
		assertArrayEquals(PHOTO, Files.readAllBytes(new File(ext, "PlayPhoto1.jpg").toPath()));

		// Change reads "cam" when it is created, so setting "3" here gives it the bg3 frame.
		camera.getSharedPreferences("cam", 0).edit().putString("cam", "3").commit();
		ActivityController<Change> controller = Robolectric.buildActivity(Change.class, next).setup();
		Change change = controller.get();
		// The 160x120 photo is shown 120 wide and 160 high, because Change turns it a quarter
		// turn.
		assertEquals(120, photoShown(change).getWidth());
		assertEquals(160, photoShown(change).getHeight());
		assertEquals(R.drawable.bg3, resId(change.findViewById(R.id.imageview2).getBackground()));

		change.findViewById(R.id.exit_btn).performClick();
		// The toast text is the saved file's path, which the test uses to find the file.
		String saved = ShadowToast.getTextOfLatestToast();
		assertEquals(new File(ext, "Photo Frames"), new File(saved).getParentFile());
		assertTrue(new File(saved).length() > 0);
		Intent chooser = shadowOf(change).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("file://" + saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(change.findViewById(R.id.exit_btn).isShown());
		assertTrue(change.backLayout.isShown());

		// Both are removed first so the wallpaper save has to create the folder on its own.
		new File(saved).delete();
		new File(saved).getParentFile().delete(); // the wallpaper's save makes the folder too
		change.getApplicationInfo().targetSdkVersion = 24; // from N on, world-readable preferences throw
		change.findViewById(R.id.exit_wall).performClick();
		assertTrue(change.backLayout.isShown());
		// The path is stored under the same key that LiveWallpaperEngine reads for its background.
		String wall = change.getSharedPreferences("cube2settings", 0).getString("ownkiss", "");
		assertTrue(wall.startsWith(ext + "/Photo Frames/") && new File(wall).length() > 0);
		// The live wallpaper preview is started for a result and names HuntFallWallpaper as the
		// component.
		Intent preview = shadowOf(change).getNextStartedActivityForResult().intent;
		assertEquals(HuntFallWallpaper.class.getName(), ((ComponentName) preview
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());

		change.findViewById(R.id.Back).performClick();
		assertTrue(change.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void changeWithoutAPhotoShowsTheEmptyFrameAndWhatCantBeSavedIsNotShared() throws Exception {
		// With no PlayPhoto1.jpg present, Change shows no photo at all.
		assertNull(photoShown(Robolectric.setupActivity(Change.class)));
		Files.write(new File(ext, "PlayPhoto1.jpg").toPath(), PHOTO);
		// A plain file blocks the folder, so saving fails with "not found" and no share chooser is
		// started.
		new File(ext, "Photo Frames").createNewFile(); // a file where the app's folder goes
		Change change = Robolectric.setupActivity(Change.class);
		change.findViewById(R.id.exit_btn).performClick();
		assertTrue(ShadowToast.showedToast("not found"));
		assertNull(shadowOf(change).getNextStartedActivity());
	}

	@Test
	public void aFirstPhotoThatCantBeSavedKeepsTheCameraForAnotherTouch() {
		new File(ext, "PlayPhoto1.jpg").mkdirs(); // a folder where the photo goes
		MyCuteTeddyCamera camera = Robolectric.setupActivity(MyCuteTeddyCamera.class);
		CameraSurface surface = preview(camera);
		// The touch is tried twice to show that a failed save leaves the activity open and the
		// camera able to take another picture.
		for (int i = 0; i < 2; i++) {
			camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
			assertTrue(shadowOf(surface.camera).hasRequestedAutoFocus());
			shadowOf(surface.camera).invokeAutoFocusCallback(true, surface.camera);
			assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
			assertFalse(camera.isFinishing());
			assertNull(shadowOf(camera).getNextStartedActivity());
		}
	}

	@Test
	public void withoutExternalStorageThePhotoGoesToPrivateFiles() {
		// The photo can't go to external storage, yet Change still finds it and shows it turned,
		// 160 high.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		MyCuteTeddyCamera camera = Robolectric.setupActivity(MyCuteTeddyCamera.class);
		Intent next = touchAndFocus(camera, preview(camera));
		assertFalse(new File(ext, "PlayPhoto1.jpg").exists());
		assertEquals(160, photoShown(Robolectric.buildActivity(Change.class, next).setup().get()).getHeight());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cameraActivitySavesThePhotoWithTheChosenFrameAndOffersIt() throws Exception {
		// The paused executor holds the capture task, so the progress dialog can be seen open
		// before the task runs.
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		CameraActivity activity = Robolectric.setupActivity(CameraActivity.class);
		assertEquals(R.drawable.bg1, resId(activity.frameDrawable));
		for (int i = 1; i <= 12; i++) {
			// Every frame id except frame2 maps to the drawable with the same number.
			int frame = i == 2 ? R.drawable.bg : activity.getResources().getIdentifier("bg" + i, "drawable", activity.getPackageName());
			activity.findViewById(activity.getResources().getIdentifier("frame" + i, "id", activity.getPackageName())).performClick();
			assertEquals(frame, resId(activity.frameView.getBackground()));
			assertEquals(frame, resId(activity.frameDrawable));
		}
		activity.findViewById(R.id.capture).performClick();
		assertTrue(activity.progressDialog.isShowing());
		// runAll runs the background work, and idling the main looper then delivers its result,
		// which dismisses the dialog.
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.progressDialog.isShowing());

		// Exactly one file is saved, in "foruframes", and its name is digits followed by .jpg.
		File[] saved = new File(ext, "foruframes").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
		byte[] bytes = Files.readAllBytes(saved[0].toPath());
		Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		assertEquals(160, picture.getWidth());
		// The frame's top-left colour shows at the picture's corner, while the blue photo shows at
		// its centre (80,60).
		int border = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg12).getPixel(0, 0);
		assertNear(border, picture.getPixel(2, 2));
		assertNear(Color.BLUE, picture.getPixel(80, 60));
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	static void assertNear(int expected, int actual) {
		// Each channel may differ by up to 39 to allow for JPEG loss, and the failure message
		// gives the actual colour in hex.
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 40
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 40
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
	}

	@Test
	public void cameraActivityReleasesTheCameraOnPauseAndPreviewsAgainOnResume() {
		ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
		CameraActivity activity = controller.get();
		SurfaceView preview = activity.findViewById(R.id.preview);
		surfaceCreated(preview);
		// Keeping the first camera lets the test show that resuming opens a different one.
		Camera first = activity.camera;
		assertTrue(shadowOf(first).isPreviewing());
		controller.pause();
		assertTrue(shadowOf(first).isReleased());
		controller.resume();
		assertNotSame(first, activity.camera);
		assertTrue(shadowOf(activity.camera).isPreviewing());
	}
}
