/* Stand-in for the image-editing library's base activity (com.ktmt.vlcamera): a plain Activity. */
package com.ktmt.vlcamera.custom;

import android.app.Activity;

public class BaseActivity extends Activity {
}
