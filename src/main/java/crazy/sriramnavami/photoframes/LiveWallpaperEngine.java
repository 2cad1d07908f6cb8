package crazy.sriramnavami.photoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws the background named by "ownkiss" in the "cube2settings" preferences: bg31 to bg37 or a
 * picture's path. BackgroundScaleTask scales it to the surface size.
 */
final class LiveWallpaperEngine extends WallpaperService.Engine {
	final Context context;
	String backgroundName;
	Bitmap baseBitmap, scaledBitmap;
	/**
	 * Both are 0 until the first onSurfaceChanged.
	 */
	int width, height;

	LiveWallpaperEngine(HuntFallWallpaper service) {
		// An inner Engine needs its outer WallpaperService instance, hence service.super().
		service.super();
		context = service;
		// The default background, shown when the named picture can't be decoded.
		baseBitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.n1);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		if (visible) {
			// Read on every show, so a background chosen while hidden is picked up.
			backgroundName = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("ownkiss", "");
			new BackgroundScaleTask(this).execute();
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		this.width = width;
		this.height = height;
		// A new size leaves the scaled bitmap the wrong size, so it is scaled again.
		new BackgroundScaleTask(this).execute();
	}

	/**
	 * Called once the task has scaled the background. Without a surface, lockCanvas gives null.
	 */
	void draw() {
		final SurfaceHolder holder = getSurfaceHolder();
		final Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			// Before the first scale finishes, the canvas is posted without a picture.
			if (scaledBitmap != null) {
				canvas.drawBitmap(scaledBitmap, 0, 0, null);
			}
			// The locked canvas is always posted back, even with nothing drawn, so the surface is
			// not left locked.
			holder.unlockCanvasAndPost(canvas);
		}
	}
}
