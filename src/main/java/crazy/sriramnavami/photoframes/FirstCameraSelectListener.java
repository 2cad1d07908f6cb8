/*
 * Records camera choice "1" with is=false in the private "cam" preferences and then opens
 * MyCuteTeddyCamera; SecondCameraSelectListener does the same with "2".
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class FirstCameraSelectListener implements View.OnClickListener {
	private final SelectPhoto activity;

	FirstCameraSelectListener(SelectPhoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		final SharedPreferences.Editor editor = activity.getSharedPreferences("cam",
				Context.MODE_PRIVATE).edit();
		editor.putBoolean("is", false);
		editor.putString("cam", "1");
		// commit is synchronous, so the choice is stored before the camera screen is started.
		editor.commit();
		final Intent intent = new Intent().setClass(activity, MyCuteTeddyCamera.class);
		activity.startActivity(intent);
	}
}
