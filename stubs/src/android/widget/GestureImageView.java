/* Stand-in for the outside GestureImageView widget: an ImageView whose picture one finger drags and two fingers
 * zoom, through the view's image Matrix; a new picture starts fitted and centred. */
package android.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GestureImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final Matrix startMatrix = new Matrix();
	private float startX, startY, startDistance;
	private boolean zooming;

	public GestureImageView(Context context) {
		this(context, null);
	}

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		fit();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	/** Fits the picture into the view, centred. */
	private void fit() {
		Drawable d = getDrawable();
		// setImageDrawable runs from ImageView's constructor too, before this class's fields exist.
		if (matrix == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
			return;
		}
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			zooming = false;
			start(event);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			zooming = true;
			start(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays drags on from where it is.
			zooming = false;
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			startMatrix.set(matrix);
			startX = event.getX(stays);
			startY = event.getY(stays);
			break;
		case MotionEvent.ACTION_MOVE:
			matrix.set(startMatrix);
			if (zooming) {
				float scale = distance(event) / startDistance;
				matrix.postScale(scale, scale, startX, startY);
			} else {
				matrix.postTranslate(event.getX() - startX, event.getY() - startY);
			}
			setImageMatrix(matrix);
			break;
		}
		return true;
	}

	/** Keeps the matrix and the finger position (for two fingers, their middle and distance) that a move starts from. */
	private void start(MotionEvent event) {
		startMatrix.set(matrix);
		startX = event.getX();
		startY = event.getY();
		if (zooming) {
			startX = (event.getX(0) + event.getX(1)) / 2;
			startY = (event.getY(0) + event.getY(1)) / 2;
			startDistance = Math.max(1f, distance(event));
		}
	}

	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
