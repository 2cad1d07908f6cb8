/*
 * Lists the images in the app-named folder on external storage for the gallery screen. onCreate
 * closes the screen when storage is not mounted. Otherwise it makes the folder and counts files
 * ending in .jpg, .JPG, .png or .PNG. A second pass then fills filePaths and fileNames in listing
 * order before LoadImagesTask runs and the item click listener is set. filePaths, files and
 * imageCount are public static, so they can be read without an instance.
 */
package crazy.sriramnavami.photoframes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

public class GaleryList extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galerygridview_main);
		listView = (ListView)findViewById(R.id.listView1);
		if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		} 
		else
		{
			// Same folder that Change saves its captures into when storage is mounted, named by
			// the app_name string.
			albumDir = new File(Environment.getExternalStorageDirectory()+"/"+this.getString(R.string.app_name));			
			albumDir.mkdirs();
		}
		int fileCount=0;
		// Without mounted storage the activity has already closed, so albumDir is set here. A
		// folder that can't be listed counts as empty.
		if(albumDir.isDirectory())
		{
		   files = albumDir.listFiles();
		   if (files == null) files = new File[0];
		   // imageCount is static, so each listing counts its images again from 0.
		   imageCount=0;
		   
		   for(int i=0;i<files.length;i++)
		   {
			   // Suffix checks match case exactly on only these four forms, so "a.Jpg" or "b.jpeg"
			   // is not counted.
			   if(files[i].getName().endsWith(".jpg")||files[i].getName().endsWith(".JPG") || files[i].getName().endsWith(".PNG")||files[i].getName().endsWith(".png"))
			   {
				   fileCount++;
			   }
		   }
		   if (fileCount==0)
		   {
			   finish();
			   Toast.makeText(getApplicationContext(), "Album Empty"+fileCount,Toast.LENGTH_LONG).show();   
		   }
		   
		   // Both arrays are sized by the first pass, and the second pass uses the same test, so
		   // index ends at exactly fileCount.
		   filePaths=new String[fileCount];
		   fileNames=new String[fileCount];
		   for(int i=0;i<files.length;i++)
		   {
			   if(files[i].getName().endsWith(".jpg")||files[i].getName().endsWith(".JPG") || files[i].getName().endsWith(".PNG")||files[i].getName().endsWith(".png"))
			   {
				   // index fills the arrays in listing order, and imageCount counts this listing's
				   // images for the adapter.
				   filePaths[index]=files[i].getAbsolutePath();
				   fileNames[index]=files[i].getName();
				   index++;
				   imageCount++;				   			   
			   }		   
		   }
		}
		// Starts only after the arrays are filled, and the task is given this activity.
		new LoadImagesTask(this).execute();
		listView.setOnItemClickListener(new GalleryItemClickListener(this));		
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
       // Back invalidates the list and finishes. Returning false for every key marks it unhandled,
       // so the default key handling also runs.
       if( keyCode == KeyEvent.KEYCODE_BACK )
       {
    	   try
    	   {
    		   listView.invalidate();
    	   }
    	   catch(Exception ex)
    	   {
    		   
    	   }
    	  	 	    	       
    		    finish();
       }
       return false;
    }

	public GalleryListAdapter adapter;    
	File albumDir;
	String[] fileNames;
	public static String[] filePaths;
	public static int imageCount=0;
	/**
	 * Holds every entry of the folder, not only the images counted into filePaths.
	 */
	public static File[] files;
	public int index=0;
    public ListView listView;
   
}
