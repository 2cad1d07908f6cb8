/*
 * Dialog button handler on the Backs screen that stores the chosen background and then asks the
 * system to set the live wallpaper. The choice is saved in its own try, so a preferences failure
 * still lets the wallpaper intent run. The outer catch swallows any other exception, and the click
 * then does nothing more.
 */
package crazy.sriramnavami.photoframes;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

final class LiveWallpaperDialogListener implements DialogInterface.OnClickListener {
	private final Backs activity;

	LiveWallpaperDialogListener(Backs activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			final SharedPreferences.Editor editor = activity.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE).edit();
			// selectedIndex 2 stores "bg33", a name that BackgroundScaleTask maps to
			// R.drawable.n3; indexes 0 to 6 give bg31 to bg37.
			editor.putString("ownkiss", "bg3" + (activity.selectedIndex + 1));
			editor.commit();
		} catch (Exception ignored) {
		}
		final Intent intent = new Intent();
		try {
			// API 16 and above can target this wallpaper directly, or get the generic chooser where
			// there is no preview; older versions only get the chooser.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				// The component names HuntFallWallpaper within the Java package of the Backs
				// class, so the picker opens on that service.
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(Backs.class.getPackage().getName(),
								HuntFallWallpaper.class.getCanonicalName()));
				try {
					activity.startActivityForResult(intent, 0);
				} catch (ActivityNotFoundException e) {
					// If no activity handles the direct action, the same intent is reused with the
					// generic chooser action.
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					activity.startActivity(intent);
				}
			} else {
				try {
					final Intent fallbackIntent = new Intent();
					fallbackIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					activity.startActivity(fallbackIntent);
					// On these older versions the toast is shown only when the chooser started
					// without throwing.
					Toast.makeText(activity.getApplicationContext(), "Set as Live Wallpaper",
							Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException ignored) {
				}
			}
		} catch (Exception ignored) {
		}
	}
}
