/*
 * Runs a fullscreen landscape camera screen with an optional frame overlay. onCreate reads the
 * "cam" preference to choose a drawable for imageview2, rotated by 270 degrees, then puts a
 * CameraSurface into the cam1 frame. A touch triggers CameraSurface.takePicture, guarded by
 * captureStarted so that only one capture starts. The captured bytes come back through
 * onPictureData, where photoIndex chooses the target file. Index 0 saves PlayPhoto1.jpg, opens
 * Change and finishes. Indexes 1 to 3 save PlayPhoto2 to PlayPhoto4, record the step in the "cam"
 * preferences, start a CameraTimerThread and restart the preview.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.FileOutputStream;

/**
 * The deprecation warnings come from the android.hardware.Camera API that this class imports.
 */
@SuppressWarnings("deprecation")
public class MyCuteTeddyCamera extends Activity implements PictureDataListener{
	/**
	 * Chooses where the next picture is saved: 0 to 3 map to PlayPhoto1.jpg to PlayPhoto4.jpg.
	 * After index 3 it wraps back to 0.
	 */
	int photoIndex = 0 ;
	/**
	 * captureStarted goes to 1 after the first takePicture. onTouchEvent never triggers another
	 * capture while it stays 1; a first photo that can't be saved sets it back to 0.
	 */
	int captureStarted = 0 ;
	private SurfaceView surfaceView = null;
	private SurfaceHolder surfaceHolder = null;
	private Camera camera = null;
	private boolean cameraReady = false;
	private boolean previewing = false;
	/**
	 * Must be set before initCamera, which adds the camera view into it.
	 */
	private FrameLayout previewContainer = null ;
	private FrameLayout secondContainer = null ;
	/**
	 * Stays null if the CameraSurface constructor throws on the first call. Both onPictureData and
	 * onTouchEvent call methods on it.
	 */
	private CameraSurface cameraSurface = null ;
	/**
	 * Replaced in onCreate by the app_name string.
	 */
	String appName = "appshunt" ;
	 String packageTag = "appshunt" ;
	protected boolean enabled = true;
	protected int delay = 1000 ;
	
	private View.OnClickListener touchListener = new CameraViewClickListener(this);
	/**
	 * Builds the preview view, sized to wrap its content, and registers this activity to receive
	 * picture data. If anything throws, such as a busy camera, a toast is shown and cameraSurface
	 * keeps its previous value.
	 */
	private void initCamera() {
		try {
			cameraSurface = new CameraSurface(MyCuteTeddyCamera.this);
			previewContainer.addView(cameraSurface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			cameraSurface.setPictureDataListener(this);
		} catch (Exception e) {
			Toast.makeText(this, "Camaera busy plesae try after some time", 9).show();
		}
	}
	
	/**
	 * Receives the raw picture bytes and writes them to disk as they are, with no decoding or
	 * re-encoding.
	 */
	@Override
	public final void onPictureData(byte[] imageData)  {
		try {
			// The first photo is the only one that can go to internal storage. The others are
			// written to fixed paths under /sdcard.
			if(photoIndex == 0){
			
			// When external storage is mounted, the file goes to its root. Otherwise it goes to
			// the app's private files directory.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
	        {
	            try
	            {
	                FileOutputStream fos1 = new FileOutputStream(Environment.getExternalStorageDirectory() +"/PlayPhoto1.jpg");
	                try { fos1.write(imageData); } finally { fos1.close(); }
	                BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() +"/PlayPhoto1.jpg");
	            }
	            catch(Exception e)
	            {
	                // Nothing was saved: the camera stays open and a touch takes the picture again.
	                Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
	                // return skips the restartPreview call at the end of the method, so the
	                // preview is restarted here instead.
	                captureStarted = 0;
	                cameraSurface.restartPreview();
	                return;
	            }
	        }
	        else
	        {
	            try 
	            {
	                FileOutputStream fos;
	                // The app's own files directory needs no external storage. This is the
	                // fallback when the card isn't mounted.
	                fos = new FileOutputStream(this.getFilesDir().getAbsolutePath() + "/PlayPhoto1.jpg");
	                try { fos.write(imageData); } finally { fos.close(); }
	            }   
	            catch (Exception e) 
	            {
	                // Nothing was saved: the camera stays open and a touch takes the picture again.
	                Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
	                captureStarted = 0;
	                cameraSurface.restartPreview();
	                return;
	            }
	        }
			
			
			
			
			// A successful first save hands over to Change and closes the camera screen.
			startActivity(new Intent().setClass(MyCuteTeddyCamera.this, Change.class));
			finish();
			}
			
			else if(photoIndex == 1){
			FileOutputStream fos;
			// A write failure in branches 1 to 3 goes to the outer catch, where it is only
			// printed.
			fos = new FileOutputStream("/sdcard/PlayPhoto2.jpg");
			try { fos.write(imageData); } finally { fos.close(); }
			// photoIndex moves on only after the write succeeds, so a failed write leaves the next
			// picture aimed at the same file.
			photoIndex ++ ;
			// This writes the same "cam" key that onCreate reads to pick the overlay. The values
			// "two", "thr" and "four" match none of the "1" to "12" cases there, so no overlay is
			// shown for them.
			SharedPreferences prefs = 
		    		getSharedPreferences("cam", Context.MODE_PRIVATE);
		    		Editor editor = prefs.edit();
		    		 
		    		editor.putBoolean("is",false);
		    		editor.putString("cam", "two");
		    		
		    		editor.commit();
			}
			else if(photoIndex == 2){
				FileOutputStream fos;
				fos = new FileOutputStream("/sdcard/PlayPhoto3.jpg");
				try { fos.write(imageData); } finally { fos.close(); }
				photoIndex ++;
				SharedPreferences prefs = 
			    		getSharedPreferences("cam", Context.MODE_PRIVATE);
			    		Editor editor = prefs.edit();
			    		 
			    		editor.putBoolean("is",false);
			    		editor.putString("cam", "thr");
			    		
			    		editor.commit();
				}
			else if(photoIndex == 3){
				FileOutputStream fos;
				fos = new FileOutputStream("/sdcard/PlayPhoto4.jpg");
				try { fos.write(imageData); } finally { fos.close(); }
				// After the fourth file the index wraps to 0, so the next picture takes the
				// first-photo path again.
				photoIndex = 0;
				SharedPreferences prefs = 
			    		getSharedPreferences("cam", Context.MODE_PRIVATE);
			    		Editor editor = prefs.edit();
			    		 
			    		editor.putBoolean("is",false);
			    		editor.putString("cam", "four");
			    		
			    		editor.commit();
				}
		
			// Started for every path that doesn't return early, including the first-photo path
			// after finish().
			new CameraTimerThread(this).start();
			
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after every capture except the two early returns, which restart the preview
		// themselves.
		cameraSurface.restartPreview();
		
	}

	/**
	 * The window features and flags are set before setContentView, as Android requires for
	 * requestWindowFeature. The overlay is set up before the camera view is added.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The orientation is fixed to landscape, so the portrait overlays below are rotated to fit
		// it.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.cam);
		appName = getString(R.string.app_name);
		
		SharedPreferences prefs =
			    	 getSharedPreferences("cam", Context.MODE_PRIVATE);
				// The empty-string default means no overlay when the key has never been set.
				String cam = prefs.getString("cam", "") ;
				// Each case from "1" to "12" differs only in its drawable; any other value leaves
				// imageview2 as the layout defines it.
				if (cam.length() > 0){
					if(cam.equals("1")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		// A rotation of 270 degrees swaps width and height. For example, an
				 		// 800×480 drawable becomes 480×800.
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
				        // Passing true enables filtering, so the rotated copy is smoothed instead
				        // of nearest-pixel sampled.
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
				        }
					else if(cam.equals("2")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R. drawable.bg);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
					}
					else if(cam.equals("3")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg3);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
						
					}
					else if(cam.equals("4")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg4);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
						
					}
					else if(cam.equals("5")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg5);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
						
					}
					else if(cam.equals("6")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg6);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
					}
					else if(cam.equals("7")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg7);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
					}
					else if(cam.equals("8")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg8);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
					}
					else if(cam.equals("9")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg9);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
					}
					else if(cam.equals("10")){
						ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R.drawable.bg10);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
					}
			        else if(cam.equals("11")){
				        ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R. drawable.bg11);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
			        }
			        else if(cam.equals("12")){
				        ImageView backgroundImage = (ImageView) findViewById(R.id.imageview2);
				        backgroundImage.setVisibility(View.VISIBLE);
				        Matrix matrix = new Matrix();
				 		matrix.postRotate(270);
				        Bitmap bmOverlay = BitmapFactory.decodeResource(getResources(), R. drawable.bg12);
				        Bitmap rotatedBMP = Bitmap.createBitmap(bmOverlay, 0, 0,
				                bmOverlay.getWidth(), bmOverlay.getHeight(), matrix,
				                true);
				        backgroundImage.setImageBitmap(rotatedBMP);
			        }
				}
		// Assigned here because initCamera needs it non-null.
		previewContainer = (FrameLayout) findViewById(R.id.cam1);
		initCamera();
	
	}
	/**
	 * Every touch event, not only a press, runs this method, which shows the toasts and can start
	 * a capture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(photoIndex <4){
		try {
			// captureStarted is set after takePicture returns. If takePicture throws, the flag
			// stays 0 and the next touch tries again.
			if(captureStarted == 0){
				cameraSurface.takePicture();
				captureStarted = 1 ;
			}
				
			
		}catch (Exception e) {
			
		}
		}
		// The toasts are shown on every touch, whether or not a capture was started.
		Toast.makeText(this, "Saveing & Loading Image", 9).show();
		Toast.makeText(this, "Saveing & Loading Image", 9).show();
		
		 // When photoIndex is 4, it resets to 0 and a fresh CameraSurface is added to cam1 before
		 // a picture is taken at once, without the captureStarted check.
		 if(photoIndex == 4){
			photoIndex = 0 ;
		 
		 previewContainer = (FrameLayout) findViewById(R.id.cam1);
		
		initCamera();
		
		cameraSurface.takePicture();
		
		 }
		// The event is always passed on to the default Activity handling.
		return  super.onTouchEvent(event);
		
	}
}
