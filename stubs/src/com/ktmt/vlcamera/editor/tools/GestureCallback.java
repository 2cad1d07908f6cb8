/* Stand-in for the image-editing library's gesture callback (com.ktmt.vlcamera): an EditHelperCallback. */
package com.ktmt.vlcamera.editor.tools;

import com.ktmt.vlcamera.edit.helper.EditHelperCallback;

public interface GestureCallback extends EditHelperCallback {
}
