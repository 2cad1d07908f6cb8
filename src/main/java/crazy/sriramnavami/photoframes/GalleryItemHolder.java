/*
 * Per-row holder for a gallery item that keeps its image view, check box and list position
 * together.
 */
package crazy.sriramnavami.photoframes;

import android.widget.CheckBox;
import android.widget.ImageView;

final class GalleryItemHolder {
	int position;
	private final AndroidCustomGalleryActivity activity;

	ImageView imageView;
	CheckBox checkBox;

	GalleryItemHolder(AndroidCustomGalleryActivity activity) {
		this.activity = activity;
	}
}
