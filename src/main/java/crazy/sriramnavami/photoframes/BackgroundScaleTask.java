/*
 * Scales the wallpaper images off the UI thread and then redraws. doInBackground runs
 * scaleBackground on a worker thread, which reads host.backgroundName, host.width and host.height
 * and writes host.baseBitmap and host.scaledBitmap. onPostExecute then calls host.draw() on the UI
 * thread. The names bg31 to bg37 each pick a bundled drawable, and any other name longer than
 * three characters is read as a file path.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

final class BackgroundScaleTask extends AsyncTask{

	private final LiveWallpaperEngine host;

	BackgroundScaleTask(LiveWallpaperEngine host) {
		this.host = host;
	}
	/**
	 * Always returns null, because the results are the two host bitmaps. Example: "bg33" scales
	 * baseBitmap to width by height and decodes R.drawable.n3 into scaledBitmap at the same size.
	 */
	private String scaleBackground(){
		// The outer catch swallows any failure, including a null backgroundName, and leaves the
		// bitmaps as they were; draw still runs afterwards.
		try {
			if (host.backgroundName.equals("bg31")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n1), host.width, host.height, true);
			}else if (host.backgroundName.equals("bg32")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n2), host.width, host.height, true);
			}else if (host.backgroundName.equals("bg33")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n3), host.width, host.height, true);
			}else if (host.backgroundName.equals("bg34")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n4), host.width, host.height, true);
			}else if (host.backgroundName.equals("bg35")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n5), host.width, host.height, true);
			}else if (host.backgroundName.equals("bg36")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n6), host.width, host.height, true);
			}else if (host.backgroundName.equals("bg37")) {
				host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
				host.scaledBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(host.context.getResources(),R.drawable.n7), host.width, host.height, true);
			}else {
				try {
					// A name of three characters or fewer skips decoding, so whatever bitmap is
					// already in scaledBitmap is rescaled.
					if (host.backgroundName.length()>3) {
						host.scaledBitmap = BitmapFactory.decodeFile(host.backgroundName);
					}
					host.scaledBitmap = Bitmap.createScaledBitmap(host.scaledBitmap, host.width, host.height,true);
				} catch (Exception e) {
					host.baseBitmap = Bitmap.createScaledBitmap(host.baseBitmap, host.width, host.height,true);
					host.scaledBitmap = host.baseBitmap;
				}
			}
		} catch (Exception e) {

		}
		return null;
	}
	@Override
	protected void onProgressUpdate(Object... values) {
		// Casts the progress values to a String array and logs the first one under the ANDRO_ASYNC
		// tag.
		Log.d("ANDRO_ASYNC",((String[])values)[0]);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Object result) {
		host.draw();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return scaleBackground();
	}
}
