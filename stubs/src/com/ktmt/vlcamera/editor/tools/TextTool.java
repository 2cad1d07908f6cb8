/* Stand-in for the image-editing library's text tool (com.ktmt.vlcamera): renders text into a bitmap and adds it as a sticker. */
package com.ktmt.vlcamera.editor.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ktmt.vlcamera.custom.DraggableImageView;
import com.ktmt.vlcamera.sticker.Sticker;

public class TextTool {
	private static final float TEXT_SIZE = 40f;

	public static void addText(String text, DraggableImageView view) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(TEXT_SIZE);
		int width = (int) Math.ceil(paint.measureText(text)) + 8;
		Bitmap bitmap = Bitmap.createBitmap(width, (int) (TEXT_SIZE * 1.4f), Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 4, TEXT_SIZE, paint);
		view.addSticker(new Sticker(bitmap));
		view.invalidate();
	}
}
