/*
 * Supplies grid cells, each pairing a label with a thumbnail decoded from the image path at the
 * same index. Each file is read once for its size only, a sample size is chosen from that size,
 * and the file is then decoded again at that sample size.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThumbnailGridAdapter extends BaseAdapter {

    /**
     * Each adapter has its own inflater, so it holds no earlier activity.
     */
    private LayoutInflater inflater = null;
    private Activity activity;
    private String[] imagePaths;
    private String[] labels;

    public ThumbnailGridAdapter(Activity activity, String[] paths, String[] mLabels) {
        this.activity = activity;
        imagePaths = paths;
        labels = mLabels;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        // The count follows imagePaths, so labels must be at least as long.
        return imagePaths.length;
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        View vi = view;
        // A recycled cell is reused when one is given, and only a missing one is inflated.
        if (view == null)
            vi = inflater.inflate(R.layout.gridview_item, null);
        TextView textLabel = (TextView) vi.findViewById(R.id.text);
        ImageView imageThumbnail = (ImageView) vi.findViewById(R.id.image);
        textLabel.setText(labels[position]);
        String imagePath = imagePaths[position];
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode only fills in the size and returns null, so no
        // pixels are loaded yet.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int requiredHeight = 80;
        int requiredWidth = 80;
        if (imageHeight > requiredHeight || imageWidth > requiredWidth) {
            if (imageWidth > imageHeight) {
                // The shorter side sets the sample size. A 1600 by 1200 image gives round(1200 /
                // 80) = 15, which the decoder rounds down to 8, giving about 200 by 150.
                options.inSampleSize = Math.round((float) imageHeight/ (float) requiredHeight);
            } else {
                options.inSampleSize = Math.round((float) imageWidth/ (float) requiredWidth);
            }
        } else {
        	options.inSampleSize = 1;
		}

        // The flag must be cleared, or the second decode would again return only the size.
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        imageThumbnail.setImageBitmap(bitmap);
        return vi;
    }
}
