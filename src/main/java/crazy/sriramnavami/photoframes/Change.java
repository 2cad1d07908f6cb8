/*
 * Full-screen activity that loads PlayPhoto1.jpg, from the external storage root when it is
 * mounted and from the app's files folder otherwise, rotates it and shows it under a frame chosen
 * by the "cam" preference. setwall hides the controls, captures the whole window as a JPEG in a
 * folder named after the app, and shows the controls again. It then writes the file's path to
 * "cube2settings" and opens the live wallpaper screen for HuntFallWallpaper. rate opens this
 * package's store page, and the Back button closes the activity through clickListener. touched is
 * shared between onTouchEvent and clickListener.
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
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Change extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, or Android
        // throws, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.save);	
		// Replaces the field default with the app_name string; setwall later uses it as the folder
		// name for saved captures.
		this.appName=this.getString(R.string.app_name);
			
	
		layout = (LinearLayout) findViewById(R.id.LinearLayout01);
		
		backLayout=(LinearLayout) findViewById(R.id.Back1);
	
		interstitialAd= new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		// The interstitial starts loading as soon as the screen opens, and ChangeAdListener
		// receives this activity.
		interstitialAd.loadAd(new AdRequest.Builder().build());	
		interstitialAd.setAdListener(new ChangeAdListener(this, this));
		
		
		// Reads key "cam" from the private preferences file "cam". The empty default skips the
		// whole frame block, so imageview2 keeps whatever visibility the layout gives it.
		SharedPreferences pref = getSharedPreferences("cam", Context.MODE_PRIVATE);
		String cam=pref.getString("cam", "");
		
		if (cam.length()>0)
		{
			// Only the exact strings "1" to "12" pick a frame; for example "3" sets bg3 as
			// imageview2's background and makes it visible. Any other value leaves imageview2
			// unchanged.
			if (cam.equals("1"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg1));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("2"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("3"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("4"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg4));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("5"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg5));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("6"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg6));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("7"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg7));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("8"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg8));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("9"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg9));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("10"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg10));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("11"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg11));
			frame.setVisibility(View.VISIBLE);
		    }
		    else if (cam.equals("12"))
		    {
			final ImageView frame=(ImageView)findViewById(R.id.imageview2);
			frame.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg12));
			frame.setVisibility(View.VISIBLE);
		    }
		}
		
		Bitmap bitmap =null;
		
		// The folder rule matches setwall: external storage root when mounted, otherwise this
		// app's private files folder.
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			File pictures_folder = Environment.getExternalStorageDirectory();
			bitmap=BitmapFactory.decodeFile(pictures_folder+"/PlayPhoto1.jpg");
		}
		else
		{
			File pictures_folder = new File(this.getFilesDir().getAbsolutePath());
			bitmap=BitmapFactory.decodeFile(pictures_folder+"/PlayPhoto1.jpg");
		}
		 ImageView imgview=(ImageView)findViewById(R.id.imageview1);
		 // This unrotated bitmap is replaced a few lines below by the rotated copy.
		 imgview.setImageBitmap(bitmap);
		 imgview.setVisibility(View.VISIBLE);
		 
		 // Rotates the photo 90 degrees, so a 640x480 image becomes 480x640. The filter flag
		 // smooths the resampled pixels. A missing or unreadable photo leaves the frame empty.
		 Matrix matrix = new Matrix();
		 matrix.postRotate(90);
		 Bitmap rotatedBitmap = bitmap == null ? null : Bitmap.createBitmap(bitmap , 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		 imgview.setImageBitmap(rotatedBitmap);
		
		
		 Button exitButton = (Button) findViewById(R.id.exit_btn);
		 // exit_btn is wired to ExportClickListener here, so clickListener never gets its clicks.
		 exitButton.setOnClickListener(new ExportClickListener(this));

		Button backButton = (Button) findViewById(R.id.Back);
		// Back goes to clickListener, which finishes the activity.
		backButton.setOnClickListener(clickListener);
		 
	}
	
	
	@Override
    public boolean onTouchEvent(MotionEvent event) 
	{
		// Only ACTION_DOWN clears touched. Returning true reports every event that reaches the
		// activity as consumed.
		if(event.getAction() == android.view.MotionEvent.ACTION_DOWN)
		{
			touched = false;
		}
        return true;
    }
		
  public void rate(View view) 
   {

     final String appPackageName = this.getPackageName();
	try 
	{
	    final String url = "market://details?id=" + appPackageName;
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	} 
    catch (Exception anfe)  
	{
        String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
	}
    }
	
	public void setwall(View v)
	{
		// A new interstitial request is made on every capture.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The four buttons and backLayout are hidden before the drawing cache is built, so they do
		// not appear in the saved image.
		Button backButton = (Button) findViewById(R.id.Back);
		backButton.setVisibility(View.INVISIBLE);
	    Button exitButton = (Button) findViewById(R.id.exit_btn);
	    exitButton.setVisibility(View.INVISIBLE);
	    Button wallButton = (Button) findViewById(R.id.exit_wall);
	    wallButton.setVisibility(View.INVISIBLE);
	    Button rateButton = (Button) findViewById(R.id.ratings);
	    rateButton.setVisibility(View.INVISIBLE);
	    backLayout.setVisibility(View.INVISIBLE);
	
		
		View rootView = layout.getRootView();
		rootView.setDrawingCacheEnabled(true);
		// UNSPECIFIED specs with size 0 let the root view measure to its content before the cache
		// is built from the whole window.
		rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		rootView.buildDrawingCache(true);
		Bitmap bitmap = rootView.getDrawingCache();
		// The base folder follows the same mounted/not-mounted rule as the photo loaded in
		// onCreate.
		String filepath = null;
		
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			filepath = Environment.getExternalStorageDirectory().toString();
		}
		else
		{
			filepath = this.getFilesDir().getAbsolutePath();
		}
		
		// The file goes under a folder named after the app, made if missing. Using nanoTime gives
		// each capture a new name, for example photoframes/123456789.jpg.
		String imagepath=filepath+"/"+appName+"/";
		new File(imagepath).mkdirs();
		imagepath=imagepath+System.nanoTime()+".jpg";
        FileOutputStream fos;
        // saved becomes true only when compress, flush and close all finish without an exception.
        // The finally block closes the stream even if compress or flush throws.
        boolean saved = false;
		try 
		{
			fos = new FileOutputStream(imagepath);
			try {
			// JPEG at quality 90 out of 100.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
	        fos.flush();
			} finally {
	        fos.close();
			}
	        saved = true;
		} 
		catch (FileNotFoundException e) 
		{
			// FileNotFoundException is a subclass of IOException, so Java requires it to be caught
			// first. It covers a folder or file that cannot be opened.
			Toast.makeText(this, "not found", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			Toast.makeText(this,"io exception", Toast.LENGTH_SHORT).show();
		}

			// Shows the four buttons and the back layout again once the write has finished or failed.
			backButton.setVisibility(View.VISIBLE);
			exitButton.setVisibility(View.VISIBLE);
			wallButton.setVisibility(View.VISIBLE);
			rateButton.setVisibility(View.VISIBLE);
			backLayout.setVisibility(View.VISIBLE);
			// Without a saved file there is nothing to set as the wallpaper.
			if (!saved)
				return;
				
			// "is" is set to false and "ownkiss" holds the new file's path. commit writes
			// synchronously, so the values are stored before the wallpaper screen starts.
			SharedPreferences settings = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putBoolean("is", false);
			prefsEditor.putString("ownkiss", ""+imagepath.toString());
			prefsEditor.commit();
			Intent service = new Intent();
			
			try
			{
			// From Jelly Bean on, the system preview for HuntFallWallpaper opens directly, or the
			// general live wallpaper chooser where there is no preview. Older versions only get
			// the chooser.
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            {
					service.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    // The component is built from Change's Java package name and
                    // HuntFallWallpaper's canonical class name.
                    service.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(Change.class.getPackage().getName(),HuntFallWallpaper.class.getCanonicalName()));
                    try {
                    startActivityForResult(service, 0);    
                    } catch (ActivityNotFoundException e) {
                    // Where the preview action has no handler, the same intent, with the component
                    // extra still set, is resent as the general chooser.
                    service.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    startActivity(service);
                    }
            }
            else
            {
					try 
					{
							Intent intent = new Intent();
			                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			                startActivity(intent);   
			                // The toast is shown only after the chooser started without throwing.
			                Toast.makeText(getApplicationContext(),"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
					} 
					catch (ActivityNotFoundException e) 
					{
					}
			}
			}
			catch (Exception e)
			{
			}
		
	}
	
	/**
	 * Handles clicks for Back. A click always sets touched to true, then finishes the activity for
	 * either id.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() 
	{
			public void onClick(View v) 
			{
				if(!touched)
				{
					touched=true;
				}
				switch (v.getId()) 
				{
					// The back button closes the activity; exit_btn is bound to ExportClickListener instead.
					case R.id.exit_btn:
					{
						finish();
						break;
					}
					case R.id.Back:
					{
						finish();
						break;
					}
					default:
						break;
				}
			}

	};
	
	/**
	 * Starts true. onTouchEvent clears it on each press, and a click on Back sets it back.
	 */
	protected boolean touched=true;
	protected int interval=1000;
	String appName="photoframes";
	/**
	 * Stays null until onCreate builds it; setwall reloads it.
	 */
	InterstitialAd interstitialAd=null;
	/**
	 * layout provides the root view for the capture; backLayout is hidden and shown around it
	 * together with the buttons.
	 */
	LinearLayout layout,backLayout;
}
