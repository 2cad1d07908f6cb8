/*
 * Dialog button handler that calls MainActivity.openStoreLink for a fixed package-style id and
 * then dismisses the dialog it was built with.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class ClockThemeListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	ClockThemeListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		activity.openStoreLink("appshunt.roseflowers.themeclocks");
		dialog.dismiss();
	}
}
