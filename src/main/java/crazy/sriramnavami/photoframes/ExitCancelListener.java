/*
 * Dialog button handler that only dismisses its dialog and leaves MainActivity open; the stored
 * activity isn't used.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class ExitCancelListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	ExitCancelListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
