/* Stand-in for the image-editing library's sticker (com.ktmt.vlcamera): a bitmap at a position on a DraggableImageView. */
package com.ktmt.vlcamera.sticker;

import android.graphics.Bitmap;

public class Sticker {
	public final Bitmap bitmap;
	/** Top left corner, in the coordinates of the view that shows it. */
	public float x, y;

	public Sticker(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public boolean contains(float px, float py) {
		return px >= x && py >= y && px < x + bitmap.getWidth() && py < y + bitmap.getHeight();
	}
}
