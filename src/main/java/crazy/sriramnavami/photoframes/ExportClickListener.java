/*
 * Handles the Change screen's Back and export buttons. Back finishes the activity. Export requests
 * an interstitial ad, hides the on-screen controls, and captures the window's root view into a
 * bitmap. It then writes the bitmap as a JPEG in an appName folder, offers the file through a
 * share chooser, and shows the controls again. The hiding must come before the capture so the
 * buttons and back layout stay out of the image.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class ExportClickListener
  implements View.OnClickListener
{
  final Change change;

  ExportClickListener(Change change)
  {
    this.change = change;
  }

  @Override
public final void onClick(View view)
  {
    switch (view.getId())
    {
    
    case R.id.Back:
    this.change.finish();
    break;
   
    case R.id.exit_btn:     
    	// Only starts the ad request; loading finishes later, so the rest of the handler does not
    	// wait for it.
    	this.change.interstitialAd.loadAd(new AdRequest.Builder().build());
      Button backButton = (Button)this.change.findViewById(R.id.Back);
      // Hidden before the capture so the controls do not appear in the saved picture.
      backButton.setVisibility(View.INVISIBLE);
      Button exitButton = (Button)this.change.findViewById(R.id.exit_btn);
      exitButton.setVisibility(View.INVISIBLE);
      Button wallButton = (Button)this.change.findViewById(R.id.exit_wall);
      wallButton.setVisibility(View.INVISIBLE);
      Button rateButton = (Button)this.change.findViewById(R.id.ratings);
      rateButton.setVisibility(View.INVISIBLE);

     this.change.backLayout.setVisibility(View.INVISIBLE);
      
      // Captures the whole window root, not just change.layout.
      View rootView = this.change.layout.getRootView();
      rootView.setDrawingCacheEnabled(true);
      // UNSPECIFIED specs let the root view measure at its wanted size before the cache is built.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      rootView.measure(widthSpec, heightSpec);
      rootView.buildDrawingCache(true);
      Bitmap bitmap = rootView.getDrawingCache();
      String path = "";
  
      // Saves to external storage when it is mounted, or to app-private files otherwise, in the
      // appName folder, made if missing.
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
          path = Environment.getExternalStorageDirectory().toString();
      else
          path = this.change.getFilesDir().getAbsolutePath();
      
      path += "/" + this.change.appName + "/";
      new File(path).mkdirs();
      // A nanoTime stamp names the file, e.g. <root>/<appName>/123456789012.jpg, so repeated
      // exports get different names instead of overwriting each other.
      path += System.nanoTime() + ".jpg";
     
   	  FileOutputStream outputStream;
      boolean saved = false;
      try {
   	   outputStream = new FileOutputStream(path);
   	   
      try {
      // JPEG at quality 90 out of 100.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
   	  outputStream.flush();
      } finally {
   	  // close runs even if compress or flush throws; saved is set only after the write and the
   	  // close have both finished without an exception.
   	  outputStream.close();
      }
   	  saved = true;
   	  
     } 
      catch (FileNotFoundException e) 			{
   	   // Thrown by the FileOutputStream constructor when the path cannot be opened for writing.
   	   Toast.makeText(this.change, "not found", Toast.LENGTH_SHORT).show();
   	   e.printStackTrace();
   	   
      } catch (IOException e) 			{
   	   Toast.makeText(this.change, "io exception", Toast.LENGTH_SHORT).show();
   	  
      }
      // Only a saved file is shown and shared.
      if (saved) {
      Toast.makeText(this.change, path, Toast.LENGTH_SHORT).show();
     
      Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mms://"));
      intent.setType("image/jpeg");
      intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
      this.change.startActivity(Intent.createChooser(intent, "MMS:"));
      }
      // The buttons and the back layout come back after the chooser has been started, or after a
      // failed save.
      backButton.setVisibility(View.VISIBLE);
      exitButton.setVisibility(View.VISIBLE);
      wallButton.setVisibility(View.VISIBLE);
      rateButton.setVisibility(View.VISIBLE);
      this.change.backLayout.setVisibility(View.VISIBLE);
      
      break;
    }
  }
}
