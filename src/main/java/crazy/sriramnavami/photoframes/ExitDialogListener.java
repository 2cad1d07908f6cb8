/*
 * Performs the same two steps as ExitConfirmListener: MainActivity is finished first, and then the
 * dialog it built is dismissed.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class ExitDialogListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	ExitDialogListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
		dialog.dismiss();
	}
}
