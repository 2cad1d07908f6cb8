/* Stand-in for the image-editing library's edit helper callback (com.ktmt.vlcamera): the app calls none of its methods. */
package com.ktmt.vlcamera.edit.helper;

public interface EditHelperCallback {
}
