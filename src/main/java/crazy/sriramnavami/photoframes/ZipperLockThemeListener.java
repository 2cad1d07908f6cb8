/*
 * Dialog button handler that opens a store entry through MainActivity.openStoreLink for a fixed
 * package-style id, then dismisses its dialog.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class ZipperLockThemeListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	ZipperLockThemeListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		activity.openStoreLink("appshunt.butterfly.theme.zipperlockscreen");
		dialog.dismiss();
	}
}
