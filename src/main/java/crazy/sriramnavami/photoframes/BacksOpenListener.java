/*
 * Starts loading MainActivity's interstitial ad and opens the Backs screen in the same click;
 * loadAd returns before any ad arrives, so the launch isn't held up.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class BacksOpenListener implements View.OnClickListener {
	private final MainActivity activity;

	BacksOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
		activity.startActivity(new Intent(activity, Backs.class));
	}
}
