/*
 * Starts loading the interstitial ad and opens GestureImageActivity with paramName set to
 * "camera". The gallery button sends "gallery" under the same key, so the value tells the two
 * entries apart.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class CameraOpenListener implements View.OnClickListener {
	private final MainActivity activity;

	CameraOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
		final Intent intent = new Intent(activity, GestureImageActivity.class);
		intent.putExtra("paramName", "camera");
		activity.startActivity(intent);
	}
}
