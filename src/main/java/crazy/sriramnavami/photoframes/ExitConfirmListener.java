/*
 * Dialog button handler that finishes MainActivity and then dismisses the dialog, so both the
 * screen and its dialog close on one tap.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class ExitConfirmListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	ExitConfirmListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
		dialog.dismiss();
	}
}
