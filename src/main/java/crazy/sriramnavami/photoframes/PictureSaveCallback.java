/*
 * Turns a captured JPEG into a framed picture and saves it. The bytes are decoded and copied onto
 * a new ARGB_8888 bitmap of the same size, and activity.frameDrawable is stretched over the whole
 * picture. When external storage is mounted, the framed image goes to a file named by timestamp
 * and a share chooser opens. Otherwise the photo is written to a fixed file under the app's files
 * directory. Finally the preview restarts and both bitmaps are recycled.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class PictureSaveCallback implements Camera.PictureCallback {

    private final CameraActivity activity;

    PictureSaveCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera){
        // The progress dialog is dismissed before any decoding, so it is already closed if a later
        // step throws.
        activity.progressDialog.dismiss();
        // If the bytes don't decode, realImage is null and the next line throws.
        Bitmap realImage  = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The size goes into static CameraActivity fields shared by every instance; it sizes both
        // the result bitmap and the frame bounds.
        CameraActivity.bitmapWidth=realImage.getWidth();
        CameraActivity.bitmapHeight=realImage.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(CameraActivity.bitmapWidth, CameraActivity.bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(resultBitmap);
        myCanvas.drawBitmap(realImage, 0f, 0f, null);
        // Set bounds of frame to Canvas size
        activity.frameDrawable.setBounds(0,0,
                CameraActivity.bitmapWidth,
                CameraActivity.bitmapHeight);
        // Draw Frame Drawable into Canvas
        Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if(isSDPresent)
        {
            // The frame is drawn only in this branch, so the internal-storage branch saves the
            // photo without it.
            activity.frameDrawable.draw(myCanvas);
            File picdir=new File(Environment.getExternalStorageDirectory() + "/foruframes/");
            picdir.mkdirs();
            // A millisecond count such as 12345 gives 12345.jpg, so captures in different
            // milliseconds don't overwrite each other.
            final String fileName = Long.toString(System.currentTimeMillis())+ ".jpg";
            Log.d("image",""+ fileName);
            File capturedFile = new File(picdir, fileName);

            FileOutputStream saveFileOS = null;
            try
            {


                saveFileOS = new FileOutputStream(capturedFile);
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, saveFileOS);
                Log.d("nrrrrrrrrrrrrrrrrrrrrrrrrrrro", "nnnnnnnnnnnnno");
                // A failure while building or launching the share intent is swallowed, so the
                // stream below is still flushed and closed.
                try
                {
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("image/jpg");
                    final String link = "https://play.google.com/store/apps/details?id=com.appshunt.Baisakhi.PhotoFrames";
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Baisakhi Camera & More apps by Frame Studio");
                    // The store link goes in the text; EXTRA_EMAIL is for recipients' addresses.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Baisakhi " + link);

                    // The Uri is rebuilt from the same directory and file name, so it points at
                    // the file just written.
                    Uri myUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+ "/foruframes/", fileName));
                    Log.d("imageopen",""+fileName);

                    emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);

                    activity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                }
                catch(Exception e){}
                saveFileOS.flush();
                saveFileOS.close();
            }
            catch (FileNotFoundException e)
            {Log.d("In Saving File", "" + e);}
            catch (IOException e)
            {Log.d("In Saving File", "" + e);}
        }
        else
        {Log.d("no","nnnnnnnnnnnnno");

            // External storage isn't mounted here, so the picture goes to the app's own files.
            String path = activity.getFilesDir().toString();
            OutputStream fOut = null;
            File folder = new File(path + "/folder/subfolder");
            folder.mkdirs();
            // The file name is fixed, so each capture on this branch replaces the previous
            // image.jpg.
            File file = new File(path + "/folder/subfolder/image.jpg");

            try {
                fOut = new FileOutputStream(file);
                // JPEG at quality 80, as on the other branch.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException e) {Log.d("In Saving File", ""+e);
            } catch (IOException e) {Log.d("In Saving File", ""+e);}

        }

        // Restart the preview after capturing
        camera.startPreview();
        // Recycling comes after compress has finished, because a recycled bitmap can no longer be
        // drawn or compressed.
        resultBitmap.recycle();
        realImage.recycle();

    }
}
