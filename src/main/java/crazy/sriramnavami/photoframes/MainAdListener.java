/*
 * Ad callbacks for MainActivity that pass events on to AdListenerBase and show the loaded
 * interstitial only while dialogState is 0; any other value leaves the ad loaded but unshown.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;

final class MainAdListener extends AdListenerBase {
	private final MainActivity activity;

	MainAdListener(MainActivity activity, Context context) {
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
			if (activity.dialogState==0){
				activity.interstitialAd.show();
			}
		}
	}
}
