package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class LoadImage extends Activity {
	File albumDir;
	String[] absolutePaths;
	private String[] fileNames;
	private File[] files;
	GridView gridView;
	ThumbnailGridAdapter adapter;
	AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The banner is appended after setContentView, so it sits below every child that
		// gridview_main already places in rootViewGroup.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridview_main);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListenerBase(this));
		LinearLayout rootViewGroup = (LinearLayout)findViewById(R.id.rootViewGroup) ;
	  	LayoutParams adParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	  	rootViewGroup.addView(adView , adParams);
	  	AdRequest request = new AdRequest.Builder().build();
	  	adView.loadAd(request) ;
		 
		/* check if External SDCARD Storage is available */
		if (!Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			finish();
			return;
		} 
		
		else {
			/* locate image storage directory */
			albumDir = new File(Environment.getExternalStorageDirectory()
					+ File.separator + getString(R.string.app_name));
			/* if image storage directory does not exists */
			if (!albumDir.exists()) {
				// The folder is named after the app_name string, so renaming that resource moves
				// the album to a different directory.
				albumDir.mkdirs();
			}
		}
		
		/* if image storage directory exits */
		if (albumDir.isDirectory()) {
			/* load images from storage directory */
			files = albumDir.listFiles();
			// A folder that can't be listed, e.g. without the storage permission, counts as empty.
			if (files == null) files = new File[0];
			/* store the path for each images found in image storage directory */
			absolutePaths = new String[files.length];
			// absolutePaths and fileNames are parallel arrays: index i in both describes files[i],
			// and the adapter relies on that pairing.
			fileNames = new String[files.length];
			try {
				// An empty album still gets an adapter, built over zero-length arrays, so the grid
				// shows nothing instead of failing.
				if (files.length == 0) {
					Toast.makeText(getApplicationContext(), "Album Empty", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
			for (int i = 0; i < files.length; i++) {
				absolutePaths[i] = files[i].getAbsolutePath();
				fileNames[i] = files[i].getName();
			}
		}
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new ThumbnailGridAdapter(
				LoadImage.this, absolutePaths,fileNames);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ImageItemClickListener(this));
	}
	
}
