/* Stand-in for the image-editing library's stamp loader (com.ktmt.vlcamera): lists the stamps under assets/stamps,
 * one folder a tab, into a StampChooseActivity. */
package com.ktmt.vlcamera.editor.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ktmt.vlcamera.custom.ImageViewNameMap;

import crazy.sriramnavami.photoframes.R;
import crazy.sriramnavami.photoframes.StampChooseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.TreeSet;

public class StampManager {
	private static final String ROOT = "stamps";
	private final StampChooseActivity activity;

	public StampManager(StampChooseActivity activity) {
		this.activity = activity;
	}

	/** One tab icon (the folder's first stamp) per folder, and the first folder's stamps in the list. */
	public void loadStamps() {
		// A device lists the folders; Robolectric, the host here, lists the files inside them ("shapes/circle.png").
		TreeSet<String> folders = new TreeSet<String>();
		for (String name : list(ROOT)) {
			folders.add(name.split("/")[0]);
		}
		for (String folder : folders) {
			ImageView icon = new ImageView(activity);
			icon.setId(R.id.stamp_icon);
			icon.setTag(folder);
			icon.setImageBitmap(load(folder, list(ROOT + "/" + folder)[0]));
			icon.setOnClickListener(activity);
			activity.getTabLayout().addView(icon);
		}
		showStamps(folders.first());
	}

	public void onStampIconClick(View icon) {
		showStamps((String) icon.getTag());
	}

	private void showStamps(String folder) {
		LinearLayout listLayout = activity.getListLayout();
		listLayout.removeAllViews();
		String[] names = list(ROOT + "/" + folder);
		for (int i = 0; i < names.length; i++) {
			ImageViewNameMap stamp = new ImageViewNameMap(activity, names[i]);
			stamp.setId(i % 2 == 0 ? R.id.stamp_view_row1 : R.id.stamp_view_row2);
			stamp.setImageDrawable(new BitmapDrawable(activity.getResources(), load(folder, names[i])));
			stamp.setOnClickListener(activity);
			listLayout.addView(stamp);
		}
	}

	private String[] list(String path) {
		try {
			String[] names = activity.getAssets().list(path);
			Arrays.sort(names);
			return names;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private Bitmap load(String folder, String name) {
		try {
			InputStream in = activity.getAssets().open(ROOT + "/" + folder + "/" + name);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
