/*
 * Decodes the picture at the viewer's current position and sets it as the system wallpaper,
 * reporting the outcome in a toast.
 */
package crazy.sriramnavami.photoframes;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Sets the picture that the viewer shows as the phone's wallpaper.
 */
final class SetWallpaperClickListener
  implements android.view.View.OnClickListener
{
  final GaleryListImageshow imageshow;

  SetWallpaperClickListener(GaleryListImageshow galerylistimageshow)
  {
    this.imageshow = galerylistimageshow;
  }

  public final void onClick(View view)
  {
    try
    {
      // position is read at click time, so a picture reached with next or prev is the one that
      // gets set.
      WallpaperManager.getInstance(this.imageshow).setBitmap(BitmapFactory.decodeFile(this.imageshow.imagePaths[this.imageshow.position]));
      Toast.makeText(this.imageshow, "Wallpaper Set", Toast.LENGTH_SHORT).show();
    }
    catch (IOException e)
    {
      Toast.makeText(this.imageshow, "io exception", Toast.LENGTH_SHORT).show();
    }
  }
}
