/*
 * Click handler for the camera view whose onClick reads the view's id and discards it, changing no
 * state.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;

final class CameraViewClickListener implements View.OnClickListener {
	private final MyCuteTeddyCamera camera;

	CameraViewClickListener(MyCuteTeddyCamera camera) {
		this.camera = camera;
	}

	@Override
	public final void onClick(View view) {
		view.getId();
	}
}
