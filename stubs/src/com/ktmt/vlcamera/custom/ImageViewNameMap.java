/* Stand-in for the image-editing library's named image view (com.ktmt.vlcamera): an ImageView with a name. */
package com.ktmt.vlcamera.custom;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewNameMap extends ImageView {
	private final String name;

	public ImageViewNameMap(Context context, String name) {
		super(context);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
