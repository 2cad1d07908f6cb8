/*
 * Dialog click handler for the Backs screen whose onClick does nothing, whatever dialog or button
 * index it receives.
 */
package crazy.sriramnavami.photoframes;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
	private final Backs activity;

	NoOpDialogListener(Backs activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Intentionally empty.
	}
}
