/* Stand-in for the image-editing library's sticker canvas (com.ktmt.vlcamera): an ImageView that lays
 * Stickers over its image; while enabled, a touch selects the top sticker under the finger and a move drags it. */
package com.ktmt.vlcamera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ktmt.vlcamera.sticker.Sticker;

import java.util.ArrayList;
import java.util.List;

public class DraggableImageView extends ImageView {
	private final List<Sticker> stickers = new ArrayList<Sticker>();
	private Sticker selected;
	private float lastX, lastY;

	public DraggableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Adds the sticker in the middle of the view, on top of the others, and selects it. */
	public void addSticker(Sticker sticker) {
		sticker.x = (getWidth() - sticker.bitmap.getWidth()) / 2f;
		sticker.y = (getHeight() - sticker.bitmap.getHeight()) / 2f;
		stickers.add(sticker);
		selected = sticker;
	}

	public void removeSelected() {
		stickers.remove(selected);
		selected = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled view, or a touch beside every sticker, is left to the views beneath.
		if (!isEnabled()) {
			return false;
		}
		float x = event.getX(), y = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			Sticker hit = null;
			for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
				if (stickers.get(i).contains(x, y)) {
					hit = stickers.get(i);
				}
			}
			if (hit == null) {
				return false;
			}
			selected = hit;
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected != null) {
			selected.x += x - lastX;
			selected.y += y - lastY;
			invalidate();
		}
		lastX = x;
		lastY = y;
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Sticker sticker : stickers) {
			canvas.drawBitmap(sticker.bitmap, sticker.x, sticker.y, null);
		}
	}
}
