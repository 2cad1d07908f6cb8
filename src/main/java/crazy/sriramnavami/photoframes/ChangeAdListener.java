/*
 * Shows the Change screen's interstitial ad as soon as it has loaded, after the base listener has
 * handled the event; load failures go only to the base listener.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;

final class ChangeAdListener extends AdListenerBase
{
  final Change change;

  ChangeAdListener(Change change, Context context)
  {
    super(context);
    this.change = change;
  }

  public final void onAdFailedToLoad(int errorCode)
  {
    super.onAdFailedToLoad(errorCode);
  }

  public final void onAdLoaded()
  {
    super.onAdLoaded();
     if (this.change.interstitialAd.isLoaded()==true)	
     this.change.interstitialAd.show();

   
  }
}
