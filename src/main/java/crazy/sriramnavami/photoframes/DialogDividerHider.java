/*
 * When the dialog is shown, finds the platform's title divider and makes its background
 * transparent.
 */
package crazy.sriramnavami.photoframes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

final class DialogDividerHider implements DialogInterface.OnShowListener {
	private final MainActivity activity;
	private final AlertDialog dialog;

	DialogDividerHider(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		// The id is looked up by name from the "android" package, so a platform without
		// titleDivider yields no view, and the null check then skips the change.
		final int dividerId = activity.getResources().getIdentifier("titleDivider", "id", "android");
		final View divider = dialog.findViewById(dividerId);
		if (divider != null) {
			divider.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
