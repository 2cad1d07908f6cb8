/*
 * Dialog button handler that calls MainActivity.openStoreLink with a fixed package-style id, then
 * dismisses the dialog passed to its constructor.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class PatternLockThemeListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	PatternLockThemeListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		activity.openStoreLink("appshunt.myphoto.patternlockscreen");
		dialog.dismiss();
	}
}
