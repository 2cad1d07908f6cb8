/*
 * Click handler for the Backs screen in which only the view imageview1 acts, writing is=false and
 * cam="1" to the private "cam" preferences.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class BacksImageClickListener implements View.OnClickListener {
	private final Backs activity;

	BacksImageClickListener(Backs activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.imageview1:
				final SharedPreferences.Editor editor = activity.getSharedPreferences("cam",
						Context.MODE_PRIVATE).edit();
				editor.putBoolean("is", false);
				editor.putString("cam", "1");
				// commit writes synchronously, so both values are stored before onClick returns.
				editor.commit();
				break;
			default:
				break;
		}
	}
}
