/*
 * Opens GaleryListImageshow for a tapped item, passing its index as "pos" and the activity's
 * absolutePaths as "patharr". For example, tapping the third item sends pos 2, its index into that
 * array.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ImageItemClickListener implements AdapterView.OnItemClickListener {
	private final LoadImage activity;

	ImageItemClickListener(LoadImage activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final Intent intent =   new Intent(activity, GaleryListImageshow.class);
		intent.putExtra("pos",position);
		intent.putExtra("patharr", activity.absolutePaths);
		activity.startActivity(intent);
	}
}
