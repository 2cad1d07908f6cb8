/*
 * Robolectric tests for the live wallpaper engine. engine() stores an "ownkiss" value in
 * "cube2settings", creates the engine from HuntFallWallpaper, gives it a 30x20 surface, shows it
 * and runs its background loading. Each test then checks what the scaled bitmap holds.
 */
package crazy.sriramnavami.photoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {
	/** Runs the engine as the system does: surface size first, then shown. */
	private static LiveWallpaperEngine engine(String ownkiss) {
		PausedExecutorService executor = new PausedExecutorService();
		// AsyncTask work queues on this paused executor, so it runs only at runAll, after the
		// surface and visibility calls have been made.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		HuntFallWallpaper service = Robolectric.setupService(HuntFallWallpaper.class);
		service.getSharedPreferences("cube2settings", 0).edit().putString("ownkiss", ownkiss).commit();
		LiveWallpaperEngine e = (LiveWallpaperEngine) service.onCreateEngine();
		// The arguments are format 0, width 30 and height 20; the scaled bitmap must match this
		// size.
		e.onSurfaceChanged(e.getSurfaceHolder(), 0, 30, 20);
		e.onVisibilityChanged(true);
		executor.runAll();
		// The background load has run; idling lets its main-thread result be delivered.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(30, e.scaledBitmap.getWidth());
		assertEquals(20, e.scaledBitmap.getHeight());
		return e;
	}

	@Test
	public void namedBackgroundIsItsDrawableScaled() {
		LiveWallpaperEngine e = engine("bg33");
		// The name "bg33" is expected to load drawable n3; that drawable's corner pixel is
		// compared with the centre pixel of the scaled bitmap.
		int n3 = BitmapFactory.decodeResource(e.context.getResources(), R.drawable.n3).getPixel(0, 0);
		assertEquals(n3, e.scaledBitmap.getPixel(15, 10));
	}

	@Test
	public void picturePathIsThatPictureScaled() throws Exception {
		Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		File file = File.createTempFile("picture", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The 4x4 blue PNG, stretched to 30x20, is still blue in the middle.
		assertEquals(Color.BLUE, engine(file.getPath()).scaledBitmap.getPixel(15, 10));
	}

	@Test
	public void undecodablePathFallsBackToBaseBitmap() {
		LiveWallpaperEngine e = engine("/no/such/picture.jpg");
		// When nothing can be decoded from the path, the engine uses the base bitmap object itself
		// as the scaled one.
		assertSame(e.baseBitmap, e.scaledBitmap);
	}
}
