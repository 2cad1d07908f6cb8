/*
 * Serves as the app's home screen, with a banner ad at the bottom of the root layout and buttons
 * wired to separate listener classes. An interstitial ad is prepared in onCreate, and galery
 * requests it just before opening the LoadImage album. onActivityResult sends two kinds of results
 * on to GestureImageActivity: one through a temp file on external storage, one through the
 * returned image Uri. The back key opens a custom, undimmed exit dialog instead of leaving at
 * once. Each store-link method first tries the store app's market scheme and, if starting that
 * throws, opens the same page over https in a browser.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MainActivity extends Activity {
	private Button btnMore, btnGestureImage, btnImageMapGesture;
	/**
	 * Stays null until onCreate builds it, so galery works only after onCreate has run.
	 */
	InterstitialAd interstitialAd  = null;
	/**
	 * Set to 11 each time the back key builds the exit dialog.
	 */
	int dialogState = 0 ;
	AdView adView;
	/**
	 * Tries the market scheme first. Any exception from that startActivity, such as no app
	 * handling it, switches to the https store page for the same package id.
	 */
	final void openStoreLink(String appName){
		
		try 
		{
			String url = "market://details?id=" + appName;
			Intent intentMarket = new Intent(Intent.ACTION_VIEW);
			intentMarket.setData(Uri.parse(url));
			startActivity(intentMarket);
		} 	
		catch (Exception exception) 
		{
			/* Click on Application Market of your Phone OR
			 * If Phone doesn't have market so store out link into Browser to go to Device Market . */
			String url = "https://play.google.com/store/apps/details?id=" + appName;

			Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
			intentBrowser.setData(Uri.parse(url));

			startActivity(intentBrowser); 
		} 
	}
	 /**
	  * The ad request goes out before the activity starts. If the start throws
	  * ActivityNotFoundException, it is swallowed, but the request has already been sent.
	  */
	 public void galery(View v){
		 try {
			 	// The interstitial request is sent as the gallery opens. Showing the ad is left to
			 	// MainAdListener once it has loaded.
			 	interstitialAd.loadAd(new AdRequest.Builder().build());
				startActivity(new Intent().setClass(MainActivity.this, LoadImage.class));
			} catch (ActivityNotFoundException anfe) {
			
			}
		}
	 /**
	  * Uses the same market-then-https fallback as openStoreLink, with a fixed package id built
	  * in.
	  */
	 public void nave(View v){
			 
				try {
					Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
							.parse("market://details?id="+"appshunt.islamic.darwazalockscreen"));
					startActivity(goToMarket);
				} catch (Exception exception) {
					/*
					 * Click on Application Market of your Phone OR If Phone not has
					 * market so store out link into Browser . Hre click on any
					 * Browser .
					 */

					String url = "https://play.google.com/store/apps/details?id="+"appshunt.islamic.darwazalockscreen";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
		 
			}
	/**
	 * Only request codes 2000 and 2003 do anything; any other code is passed to super and then
	 * ignored.
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case 2000:
			if (resultCode != RESULT_CANCELED) {
				try {
					// Code 2000 takes any result that isn't a cancel and looks for tmp_file.jpg in
					// the external storage root instead of reading the returned intent.
					File f = new File(Environment.getExternalStorageDirectory()
							.getAbsolutePath() + "/tmp_file.jpg");
					Uri resultUri = null;
					if (f.exists()) {
						resultUri = Uri.fromFile(f);
					}
					// A missing file leaves resultUri null. The throw jumps to the empty catch, so
					// nothing is opened.
					if (resultUri == null) {
						throw new Exception();
					}
					Intent intentEdit = new Intent(MainActivity.this,
							GestureImageActivity.class);
					intentEdit.setData(resultUri);
					startActivity(intentEdit);
					// Passing 0 for both animations turns off the transition into the editor.
					overridePendingTransition(0, 0);
				} catch (Exception e) {

				}
			}
			break;
		// Code 2003 reuses the returned intent itself, so its data Uri goes along to
		// GestureImageActivity. A null intent or null data opens nothing.
		case 2003:
			if (intent != null && intent.getData() != null) {
				intent.setClass(MainActivity.this, GestureImageActivity.class);
				startActivity(intent);
			}

			break;
		}
	}
	
	/**
	 * The banner is attached to rootViewGroup before loadAd, so it takes its place in the layout
	 * as soon as an ad arrives.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListenerBase(this));
		LinearLayout rootViewGroup = (LinearLayout)findViewById(R.id.rootViewGroup) ;
	  	// Only the width and height carry over: full width, and as tall as the banner.
	  	LayoutParams adParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	  	rootViewGroup.addView(adView , adParams);
	  	AdRequest request = new AdRequest.Builder().build();
	  	adView.loadAd(request) ;
	  	
	  	// The interstitial is only built and given its listener here. It is loaded later, in
	  	// galery.
	  	interstitialAd = new InterstitialAd(this);
	  	interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new MainAdListener(MainActivity.this, this));
		btnGestureImage = (Button) findViewById(R.id.btn_gestureimage);
		btnMore = (Button) findViewById(R.id.more);
		
		
		btnGestureImage.setOnClickListener(new GalleryOpenListener(this));
		btnImageMapGesture = (Button) findViewById(R.id.btn_imagemapgestureview);
		btnMore.setOnClickListener(new BacksOpenListener(this));
		btnImageMapGesture.setOnClickListener(new CameraOpenListener(this));
	}

	/**
	 * Only KEYCODE_BACK is handled, and every back press inflates and shows a new dialog.
	 */
	@Override
	public boolean onKeyDown(int key_code, KeyEvent event)
	{
		switch(key_code)
		{
			case KeyEvent.KEYCODE_BACK:
			{
				dialogState = 11 ; 
				final View v = LayoutInflater.from(this).inflate(R.layout.exitpage, null);
				final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this , R.style.NewDialog);
				builder.setView(v);
				builder.setCancelable(true) ;
				final AlertDialog dialog = builder.create();
				 // The window attributes are read now, edited below and written back with
				 // setAttributes before show().
				 Window myDialogWindow = dialog.getWindow();
				  WindowManager.LayoutParams myDialogLayoutParames = myDialogWindow.getAttributes();
				
				final ImageView more = (ImageView)v.findViewById(R.id.lefle11) ;
				final ImageView more2 = (ImageView)v.findViewById(R.id.lefle12) ;
				final ImageView more3 = (ImageView)v.findViewById(R.id.lefle13) ;
				final ImageView more4 = (ImageView)v.findViewById(R.id.lefle14) ;
				
				
					// One Animation instance runs on all four images, so they move in step.
					Animation anim=AnimationUtils.loadAnimation(MainActivity.this, R.anim.somet);
					more.startAnimation(anim);
					more2.startAnimation(anim);
					more3.startAnimation(anim);
					more4.startAnimation(anim);
				
					final ImageView exitText = (ImageView)v.findViewById(R.id.exit) ;
				final ImageView noText = (ImageView)v.findViewById(R.id.cancel) ;
				final ImageView exit4Text = (ImageView)v.findViewById(R.id.exit4) ;
				final ImageView  rateText = (ImageView)v.findViewById(R.id.rate) ;
				
				// Each option view gets its own listener class. All of them except rateText's also
				// receive the dialog.
				exit4Text.setOnClickListener(new ExitConfirmListener(this,dialog));
				
			    rateText.setOnClickListener(new NoOpClickListener(this)) ;
				exitText.setOnClickListener(new ExitDialogListener(this,dialog));
				noText.setOnClickListener(new ExitCancelListener(this,dialog));
				more.setOnClickListener(new ClockThemeListener(this,dialog));
			    more2.setOnClickListener(new PatternLockThemeListener(this,dialog));
			    more3.setOnClickListener(new RoseFlowerThemeListener(this,dialog));
			    more4.setOnClickListener(new ZipperLockThemeListener(this,dialog));
			    
			   
			   
			    // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog at full brightness.
			    myDialogLayoutParames.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;  
			    myDialogLayoutParames.gravity = Gravity.CENTER; 
			      
			    // The show listener is set before show() so that it runs when the dialog first
			    // appears.
			    dialog.setOnShowListener(new DialogDividerHider(this,dialog));
			    
			    myDialogWindow.setAttributes(myDialogLayoutParames);
			    // A transparent background leaves only the inflated exitpage layout visible, with
			    // no default dialog frame.
			    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			    dialog.show() ;
			}
		}
		// false is returned for every key, the back key included.
		return false;
	}

	/**
	 * Links to this app's own store page, since the id comes from getPackageName.
	 */
	public void rates(View v){
		
		 String url = "market://details?id=" + getPackageName();
	       try {
	           Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
	           
	           // with this application ID
	           myAppLinkToMarket.setData(Uri.parse(url));
	           startActivity(myAppLinkToMarket);
	       } catch (Exception anfe) {
	      
	     	  String url1 ="https://play.google.com/store/apps/details?id=" + getPackageName() ;
	           Intent i = new  Intent(Intent.ACTION_VIEW);
	           i.setData(Uri.parse(url1));
	           startActivity(i);
	       }
		
	}
	
	/**
	 * Same market-then-https fallback as nave, for a different fixed package id.
	 */
	public void world(View v){
		try {
			Intent goToMarket = new Intent(
					Intent.ACTION_VIEW)
					.setData(Uri
							.parse("market://details?id="
									+"com.appshunt.worldcup"));
			startActivity(goToMarket);
		} catch (Exception exception) {
			/*
			 * Click on Application Market of your Phone OR If Phone not has
			 * market so store out link into Browser . Hre click on any
			 * Browser .
			 */

			String url = "https://play.google.com/store/apps/details?id="
					+ "com.appshunt.worldcup";
			Intent i = new Intent(
					Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		
	}

}
