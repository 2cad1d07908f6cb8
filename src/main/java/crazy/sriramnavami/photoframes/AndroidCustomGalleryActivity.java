package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;

/**
 * A grid of the album's pictures, each with a check box that selects it.
 */
public class AndroidCustomGalleryActivity extends Activity {
	/**
	 * The three arrays share one index: cell i of the grid is file i.
	 */
	int count;
	Bitmap[] thumbnails;
	boolean[] thumbnailsSelection;
	String[] absolutePaths;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.androidcustomgallery);
		// The album folder that LoadImage lists; with no storage mounted it has no files.
		File[] files = new File(Environment.getExternalStorageDirectory()
				+ File.separator + getString(R.string.app_name)).listFiles();
		// listFiles gives null for a missing or unreadable folder, so count is then 0 and the grid
		// stays empty.
		count = files == null ? 0 : files.length;
		thumbnails = new Bitmap[count];
		thumbnailsSelection = new boolean[count];
		absolutePaths = new String[count];
		for (int i = 0; i < count; i++) {
			absolutePaths[i] = files[i].getAbsolutePath();
			// Each picture is decoded in full, then cut to an 80x80 thumbnail.
			thumbnails[i] = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(absolutePaths[i]), 80, 80);
		}
		((GridView) findViewById(R.id.gridview)).setAdapter(new ThumbnailAdapter(this));
	}
}
