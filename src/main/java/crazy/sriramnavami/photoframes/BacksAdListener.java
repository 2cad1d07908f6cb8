/*
 * Ad callbacks for the Backs screen that pass each event on to AdListenerBase and, once a load
 * succeeds, show the screen's interstitial if it reports loaded.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;

final class BacksAdListener extends AdListenerBase {
	private final Backs activity;

	BacksAdListener(Backs activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}
}
