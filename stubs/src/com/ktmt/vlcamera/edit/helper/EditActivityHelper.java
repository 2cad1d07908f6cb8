/* Stand-in for the image-editing library's edit helper (com.ktmt.vlcamera): the app only constructs it. */
package com.ktmt.vlcamera.edit.helper;

import android.app.Activity;

public class EditActivityHelper {
	public EditActivityHelper(Activity activity) {
	}
}
