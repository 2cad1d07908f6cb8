/*
 * Starts loading the interstitial ad and opens GestureImageActivity with paramName set to
 * "gallery"; the camera button sends "camera" under the same key.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class GalleryOpenListener implements View.OnClickListener {
	private final MainActivity activity;

	GalleryOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
		final Intent intent = new Intent(activity, GestureImageActivity.class);
		intent.putExtra("paramName", "gallery");
		activity.startActivity(intent);
	}
}
