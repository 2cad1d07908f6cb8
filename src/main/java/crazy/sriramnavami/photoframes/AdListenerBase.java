package crazy.sriramnavami.photoframes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * The banner listener, and the base of the interstitial listeners, which show their ad once it
 * loads. It keeps the context the ad belongs to.
 */
class AdListenerBase extends AdListener {
	/**
	 * Final and set once here, so each listener stays tied to one context.
	 */
	final Context context;

	AdListenerBase(Context context) {
		super();
		this.context = context;
	}
}
