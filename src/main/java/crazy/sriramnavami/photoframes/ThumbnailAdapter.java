/*
 * Adapter that builds gallery cells from the activity's count, thumbnails and thumbnailsSelection,
 * so both arrays must hold at least count entries. Each cell pairs an image and a checkbox through
 * a GalleryItemHolder kept in the view's tag, which lets a recycled view skip inflation and view
 * lookup.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

public final class ThumbnailAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final AndroidCustomGalleryActivity activity;

	public ThumbnailAdapter(
		final AndroidCustomGalleryActivity galleryActivity)
	{
		super();
		this.activity = galleryActivity;
		this.inflater = ((LayoutInflater)galleryActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return this.activity.count;
	}

	@Override
	public final Object getItem(final int position) {
		// The item is just the boxed position; the cell data is read from the activity's arrays.
		return Integer.valueOf(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
		final ViewGroup view)
	{
		GalleryItemHolder holder;
		View itemView;
		if (convertView == null) {
			holder = new GalleryItemHolder(this.activity);
			itemView = this.inflater.inflate(R.layout.galleryitem, null);
			holder.imageView = ((ImageView)itemView.findViewById(R.id.thumbImage));
			holder.checkBox = (CheckBox)itemView.findViewById(R.id.itemCheckBox);
			itemView.setTag(holder);
		} else {
			itemView = convertView;
			holder = (GalleryItemHolder)itemView.getTag();
		}
		// Each view carries its row as its id, and recycled views are rebound on every call, so a
		// stale position never lingers.
		holder.checkBox.setId(position);
		holder.imageView.setId(position);
		holder.checkBox.setOnClickListener(new CheckBoxToggleListener(this));
		holder.imageView.setOnTouchListener(new ThumbnailTouchListener(this));
		holder.imageView.setImageBitmap(this.activity.thumbnails[position]);
		// Set on every bind, because a recycled checkbox still shows the state of its previous
		// row.
		holder.checkBox.setChecked(this.activity.thumbnailsSelection[position]);
		holder.position = position;
		return itemView;
	}

}
