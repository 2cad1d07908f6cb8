/*
 * Dialog that hosts a ColorWheelView started on the given color. A confirmed pick on the wheel
 * passes through ColorPickerDialogListener, which first tells the caller's listener and then
 * dismisses the dialog.
 */
package crazy.sriramnavami.photoframes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class ColorPickerDialog extends Dialog {

	private final int color;
	final ColorSelectedListener colorListener;

	public ColorPickerDialog(final Context context, final ColorSelectedListener listener, final int color) {
		super(context);

		this.colorListener = listener;
		this.color = color;
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The wheel reports to this wrapper rather than to colorListener directly, so a confirmed
		// pick also closes the dialog.
		ColorSelectedListener listener = new ColorPickerDialogListener(this);
		LinearLayout mainLayout = new LinearLayout(getContext());
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setGravity(Gravity.CENTER);
		mainLayout.setPadding(10, 10, 10, 10);

		// The wheel's swatch starts in the caller's color.
		ColorWheelView colorWheelView = new ColorWheelView(getContext(), listener, color);

		// The wheel's fixed 320px measure sets the dialog size.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(colorWheelView, layoutParams);

		setContentView(mainLayout);
		setTitle("Pick a Color");
	}
}
