/*
 * Click handler whose onClick does nothing, whatever view is tapped; the activity is only stored.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	private final MainActivity activity;

	NoOpClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Intentionally empty.
	}
}
