/*
 * Steps the viewer back one image; at position 0 the click does nothing, so unlike the next button
 * it does not wrap around.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

final class PreviousImageListener
  implements android.view.View.OnClickListener
{
  final GaleryListImageshow imageshow;

  PreviousImageListener(GaleryListImageshow galerylistimageshow)
  {
    this.imageshow = galerylistimageshow;
  }

  public final void onClick(View view)
  {
    if (this.imageshow.position > 0)
    {
    	// Decrements first, then decodes the path at the new index.
    	this.imageshow.position = -1 + this.imageshow.position;
    	Bitmap bitmap = BitmapFactory.decodeFile(this.imageshow.imagePaths[this.imageshow.position]);
        this.imageshow.imageView.setImageBitmap(bitmap);
      
    }
    }
  }
