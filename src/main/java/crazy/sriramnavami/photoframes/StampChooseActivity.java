/*
 * Shows the stamp picker, with StampManager filling the tab and list layouts, and returns the
 * user's pick to the caller. A color entry returns result code -2 with a "color" int, and an image
 * entry returns -3 with its bitmap under "data". Any other click closes the screen without setting
 * a result.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ktmt.vlcamera.custom.ImageViewNameMap;

public class StampChooseActivity extends com.ktmt.vlcamera.custom.BaseActivity implements View.OnClickListener {

	com.ktmt.vlcamera.editor.tools.StampManager stampHelper;

	LinearLayout tabLayout;

	LinearLayout listLayout;

	/**
	 * @return the tabLayout
	 */
	public final LinearLayout getTabLayout() {
		return this.tabLayout;
	}

	/**
	 * @return the listLayout
	 */
	public final LinearLayout getListLayout() {
		return this.listLayout;
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.stamp_icon:

				this.stampHelper.onStampIconClick(v);
				break;

			// Both stamp rows share one handler by falling through.
			case R.id.stamp_view_row1:

			case R.id.stamp_view_row2:

				Intent intent = new Intent();

				if (((ImageViewNameMap) v).getName().startsWith("#")) {
					String color = (((ImageViewNameMap) v).getName());
					// The text before the last '.' is parsed, so a name like "#FF0000.png" becomes
					// "#FF0000"; the name must contain a '.'.
					intent.putExtra("color", Color.parseColor(color.substring(0, color.lastIndexOf('.'))));
					setResult(-2, intent);
				} else {
					intent.putExtra("data", ((BitmapDrawable) ((ImageViewNameMap) v).getDrawable()).getBitmap());
					setResult(-3, intent);
				}
				finish();
				break;
			default:
				finish();
				break;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stamp);

		this.stampHelper = new com.ktmt.vlcamera.editor.tools.StampManager(this);

		this.tabLayout = (LinearLayout) findViewById(R.id.stamp_tab_layout);
		this.listLayout = (LinearLayout) findViewById(R.id.stamp_list_layout);

		// Runs after both layouts are stored, so the getters already return them by then.
		this.stampHelper.loadStamps();

	}
}
