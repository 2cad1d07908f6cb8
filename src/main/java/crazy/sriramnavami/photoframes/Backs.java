package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the seven live wallpaper backgrounds, n1 to n7. Tapping one asks whether to set it as the
 * live wallpaper.
 */
public class Backs extends Activity {
	InterstitialAd interstitialAd = null;
	/**
	 * Stays 0 until a background is tapped.
	 */
	int selectedIndex = 0;
	LinearLayout backs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backs);

		// The interstitial starts loading as soon as the screen opens.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new BacksAdListener(this, this));

		findViewById(R.id.imageview1).setOnClickListener(new BacksImageClickListener(this));
		backs = (LinearLayout) findViewById(R.id.backs);
		// Every child of the row gets the same listener, which tells them apart by position.
		for (int i = 0; i < backs.getChildCount(); i++) {
			backs.getChildAt(i).setOnClickListener(clickListener);
		}
	}

	/**
	 * Field initialisers run before onCreate, so this is set by the time the loop hands it out.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The position of the background in the row, 0 to 6, is what the positive button stores.
			selectedIndex = backs.indexOfChild(v);
			new AlertDialog.Builder(Backs.this)
					.setMessage("Set this background as the live wallpaper?")
					.setPositiveButton("Set", new LiveWallpaperDialogListener(Backs.this))
					.setNegativeButton("Cancel", new NoOpDialogListener(Backs.this))
					.show();
		}
	};
}
