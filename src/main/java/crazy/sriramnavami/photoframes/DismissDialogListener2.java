package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog and leaves the activity running.
 */
final class DismissDialogListener2 implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	DismissDialogListener2(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
