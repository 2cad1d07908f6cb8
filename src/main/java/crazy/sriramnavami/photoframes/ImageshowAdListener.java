/*
 * Shows the image viewer's interstitial as soon as it loads, but only while the viewer's
 * resultCode is 0; in any other case the loaded ad is not shown.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;

final class ImageshowAdListener extends AdListenerBase
{
  final GaleryListImageshow imageshow;

  ImageshowAdListener(GaleryListImageshow galerylistimageshow, Context context)
  {
    super(context);
    this.imageshow = galerylistimageshow;
  }

  public final void onAdFailedToLoad(int errorCode)
  {
    super.onAdFailedToLoad(errorCode);
  }

  public final void onAdLoaded()
  {
    super.onAdLoaded();
     if (this.imageshow.interstitialAd.isLoaded()==true &&  this.imageshow.resultCode==0) 	
     this.imageshow.interstitialAd.show();

    
  }
}
