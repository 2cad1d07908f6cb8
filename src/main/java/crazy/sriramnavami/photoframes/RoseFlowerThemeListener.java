/*
 * Dialog button handler that passes a fixed package-style id to MainActivity.openStoreLink and
 * then dismisses its dialog.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.view.View;

final class RoseFlowerThemeListener implements View.OnClickListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	RoseFlowerThemeListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		activity.openStoreLink("appshunt.roseflower.theme.photocollege");
		dialog.dismiss();
	}
}
