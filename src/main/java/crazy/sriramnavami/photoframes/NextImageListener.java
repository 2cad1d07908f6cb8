/*
 * Advances the full-screen viewer to the next path in imagePaths and wraps to the first path once
 * it goes past the end.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

final class NextImageListener
  implements android.view.View.OnClickListener
{
  final GaleryListImageshow imageshow;

  NextImageListener(GaleryListImageshow galerylistimageshow)
  {
    this.imageshow = galerylistimageshow;
  }

  public final void onClick(View view)
  {
    if (this.imageshow.position < this.imageshow.imagePaths.length){
	 try{
	// Moving past the last index makes the array read below throw; e.g. with 3 paths, position 2
	// becomes 3, and the catch resets it to 0 and shows the first image.
	this.imageshow.position = 1 + this.imageshow.position;
	
    android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(this.imageshow.imagePaths[this.imageshow.position]);
    this.imageshow.imageView.setImageBitmap(bitmap);
    
	 }
	   catch (Exception e)
	    {
	      // past the last image: wrap around to the first one
	      this.imageshow.position = 0;
	    
	   android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(this.imageshow.imagePaths[this.imageshow.position]);
	    this.imageshow.imageView.setImageBitmap(bitmap);
	    
	   
	    }
	  }
   
  }
}
