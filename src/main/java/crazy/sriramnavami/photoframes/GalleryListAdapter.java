/*
 * Builds list rows for a gallery, each showing a 50 by 50 thumbnail decoded from a file path and
 * the label at the same index. Each file is read twice: first for its size only, then at a reduced
 * sample size.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

final class GalleryListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	ImageView imageView;
	TextView textView;
	private Activity activity;
	private String[] paths;
	private String[] labels;

	public GalleryListAdapter(Activity activity, String[] mImagePaths,
			String[] mNameLabels) {
		this.activity = activity;
		paths = mImagePaths;
		labels = mNameLabels;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The count comes from the static GaleryList.imageCount, so it must not exceed the length
		// of either array, or getView will index past its end.
		return GaleryList.imageCount;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// A fresh row is inflated on every call, and the recycled view passed in is ignored.
		View vi = inflater.inflate(R.layout.galerycustom, null);

		imageView = (ImageView) vi.findViewById(R.id.imageView1);
		Log.v("path", paths[position]);
		Uri uri = Uri.fromFile(new File(paths[position]));

		File imgFile = new File(uri.getPath());
		// setting options | decode image height and width
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		Log.v("p in pre", "" + imgFile.getPath());
		BitmapFactory.decodeFile(imgFile.getPath(), options);

		Bitmap bitmap = null;

		// BitmapFactory reports -1 for the sizes when it cannot decode the file, and the row then
		// gets no image.
		if (options.outWidth != -1 && options.outHeight != -1) {
			final int originalSize = (options.outHeight > options.outWidth) ? options.outHeight
					: options.outWidth;
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			// For a 2000 by 1500 image the longer side, 2000, gives 50. A side under 40 gives 0,
			// which the decoder treats as 1.
			sampleOptions.inSampleSize = originalSize / 40;
			bitmap = BitmapFactory.decodeFile(imgFile.getPath(), sampleOptions);
		}
		Bitmap bitmap1 = bitmap != null ? Bitmap.createScaledBitmap(bitmap, 50, 50, true) : null;
		imageView.setImageBitmap(bitmap1);

		textView = (TextView) vi.findViewById(R.id.textView1);
		textView.setText(labels[position]);
		return vi;
	}
}
