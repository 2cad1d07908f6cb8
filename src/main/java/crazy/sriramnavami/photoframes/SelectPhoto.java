/*
 * Menu screen for choosing a camera style. It appends a banner ad to the root layout, wires two
 * buttons to camera-select listeners, and offers the click handlers bg3 to bg12. Each handler
 * writes its number as a string under "cam", and false under "is", to the private "cam"
 * preferences, then opens MyCuteTeddyCamera.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectPhoto extends Activity{
	
	AdView adView=null;
	
	String cameraKeyA="";
	String cameraKeyB="";
	String cameraKeyC="";
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selectsanta);
		
		
		 adView = new AdView(this);
	        // The ad unit id comes from the ad_unit_idb string resource; both the id and the size
	        // are set before loadAd is called.
	        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
	        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
	        
	        adView.setAdListener(new AdListenerBase(this));
	        	
	        LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
	        RelativeLayout.LayoutParams params = 
	                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

	        // Appended after the views inflated from the layout, at full width and wrap-content
	        // height.
	        layout.addView(adView, params);
	        
	        AdRequest req=new AdRequest.Builder().build();
	        
	        // Loading starts at once, and AdListenerBase receives the outcome.
	        adView.loadAd(req);
	        
	        
	        
	        Button firstButton =(Button)findViewById(R.id.record_start_stop);
	        Button secondButton =(Button)findViewById(R.id.record_start_stop1);
	        
	
	        firstButton.setOnClickListener(new FirstCameraSelectListener(this));
	        
	        
	        
	        secondButton.setOnClickListener(new SecondCameraSelectListener(this));
	        
	        
	
	}

    /**
     * Back closes only this screen.
     */
    public void onBackPressed() {
    	finish();
    }

    /**
     * Has the public void method with one View argument that a layout onClick attribute calls. The
     * value stored is the string "3", not an int, and commit writes it synchronously, before the
     * camera is started.
     */
    public void bg3(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        // Every handler writes this same pair of keys; only the "cam" string differs.
        edt.putBoolean("is", false);
        edt.putString("cam", "3");
        edt.commit();
         
      	// The choice reaches the camera only through the preferences.
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		// startActivity leaves this screen on the back stack, so leaving the camera returns here.
		startActivity(intent);
		 
	}


	/**
	 * As bg3, but stores "4".
	 */
	public void bg4(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "4");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}

	/**
	 * As bg3, but stores "5".
	 */
	public void bg5(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "5");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}


	/**
	 * As bg3, but stores "6".
	 */
	public void bg6(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "6");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}

 
	/**
	 * As bg3, but stores "7".
	 */
	public void bg7(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "7");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}

 
	/**
	 * As bg3, but stores "8".
	 */
	public void bg8(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "8");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}

 
	/**
	 * As bg3, but stores "9".
	 */
	public void bg9(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "9");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}

	/**
	 * As bg3, but stores "10"; the values are strings, so "10" stays distinct from "1" followed by
	 * "0".
	 */
	public void bg10(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "10");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}

	/**
	 * As bg3, but stores "11".
	 */
	public void bg11(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "11");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}


	/**
	 * As bg3, but stores "12"; a new choice needs another handler with the same steps and its own
	 * string.
	 */
	public void bg12(View view) {
		
        SharedPreferences settings = getSharedPreferences("cam", MODE_PRIVATE);
        
        SharedPreferences.Editor edt = settings.edit();
        edt.putBoolean("is", false);
        edt.putString("cam", "12");
        edt.commit();
         
      	Intent intent = new Intent().setClass(this, MyCuteTeddyCamera.class);
		startActivity(intent);
		 
	}
		
}
