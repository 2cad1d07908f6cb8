/* Stand-in for the ad service's AdListener (com.google.android.gms.ads): ads are not rebuilt here. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
