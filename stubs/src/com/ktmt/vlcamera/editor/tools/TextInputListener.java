/* Stand-in for the image-editing library's text entry callback (com.ktmt.vlcamera). */
package com.ktmt.vlcamera.editor.tools;

public interface TextInputListener {
	void onTextEntered(String text);
}
