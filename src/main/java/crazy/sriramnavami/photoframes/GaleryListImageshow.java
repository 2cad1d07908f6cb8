/*
 * Shows one image from a path array passed in the intent extras, with a banner ad added to the
 * layout in code and an interstitial loaded in the background. The next, previous and wallpaper
 * buttons are given listener objects built with this activity. set stores the current image's path
 * under "ownkiss" in "cube2settings", with "is" set to false, and then opens the live wallpaper
 * preview for HuntFallWallpaper. Where there is no preview, it opens the chooser, in the same way
 * as Change.setwall. Back stores resultCode 11 and closes the screen.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GaleryListImageshow extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.galeryimage_zoomdialog);
		// The banner is created in code and appended after rootViewGroup's existing children, full
		// width and only as tall as its content.
		adView = new AdView(this);
		adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdListener(new AdListenerBase(this));
	    LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layout.addView(adView, params);
	    adView.loadAd(new AdRequest.Builder().build());
	
		// Loaded at start and handed this activity through ImageshowAdListener.
		interstitialAd= new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());	
		interstitialAd.setAdListener(new ImageshowAdListener(this, this));
		
		wallpaperButton = (Button)findViewById(R.id.bt);
		imageView = (ImageView)findViewById(R.id.imageView1);
		nextButton = (Button)findViewById(R.id.next);
	    prevButton = (Button)findViewById(R.id.prev);
	
	
		// "pos" selects an entry of "patharr"; for example pos 2 with three paths shows the third
		// image. getInt returns 0 when the key is missing.
		Bundle extras = getIntent().getExtras();

		if (extras != null)
		{
			position = extras.getInt("pos");
			imagePaths = extras.getStringArray("patharr");
			
			
		}
		
		// decodeFile returns null for a file it cannot read or decode, which leaves the ImageView
		// empty.
		Bitmap bitmap=BitmapFactory.decodeFile(imagePaths[position]);
    	imageView.setImageBitmap(bitmap);
    	wallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));
    	nextButton.setOnClickListener(new NextImageListener(this));
    	prevButton.setOnClickListener(new PreviousImageListener(this));
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
       if( keyCode == KeyEvent.KEYCODE_BACK )
       {
    	   // Only the field is set here; the method returns false, so the default back handling
    	   // runs as well.
    	   resultCode = 11;
    	   finish();
       }
       return false;
    }
			
	public void set(View v)
	{
		
		
		SharedPreferences settings = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = settings.edit();

		prefsEditor.putBoolean("is", false);
		// Uses the path at the current position, so it reflects whatever image position points to
		// when the button is pressed.
		prefsEditor.putString("ownkiss", ""+imagePaths[position]);
		prefsEditor.commit();
		Intent service = new Intent();
		
		try
		{
		// From Jelly Bean on, the preview for HuntFallWallpaper opens directly, or the live
		// wallpaper chooser where there is no preview. Older versions only get the chooser. Any
		// other failure is ignored.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
				service.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The component's package is taken from the Java package of Backs, with
                // HuntFallWallpaper's canonical name as the class.
                service.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Backs.class.getPackage().getName(),HuntFallWallpaper.class.getCanonicalName()));
                try {
                startActivityForResult(service, 0);    
                } catch (ActivityNotFoundException e) {
                // Without a preview handler, the same intent is resent as the general live
                // wallpaper chooser.
                service.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivity(service);
                }
        }
        else
        {
				try {
						Intent intent = new Intent();
		                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		                startActivity(intent);  
		                Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
		                
				} catch (ActivityNotFoundException e) {
				}
        }
		}
		catch (Exception e)
		{
		}
	
	}
	Button wallpaperButton,nextButton,prevButton;;
	ImageView imageView;
	/**
	 * position indexes imagePaths; resultCode starts at 0.
	 */
	int position,resultCode=0;
	String[] imagePaths;
	AdView adView;
	InterstitialAd interstitialAd=null;
}
