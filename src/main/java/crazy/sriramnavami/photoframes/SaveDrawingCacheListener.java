/*
 * Saves the framed picture on click. The gesture frame's drawing cache is captured as a bitmap and
 * written as a full-quality JPEG into a folder named by appName on external storage. It is then
 * registered with the media store. Before the capture, the save button is disabled and the top and
 * bottom layouts give way to the progress layout.
 */
package crazy.sriramnavami.photoframes;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

final class SaveDrawingCacheListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SaveDrawingCacheListener(GestureImageActivity gestureimageactivity) {
        super();
        activity = gestureimageactivity;
    }

    public final void onClick(View view) {
        activity.saveButton.setEnabled(false);
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.INVISIBLE);
        activity.topLayout.setVisibility(View.INVISIBLE);
        activity.gestureFrame = (FrameLayout) activity
            .findViewById(R.id.iv_gesture1);
        activity.imageView = (ImageView) activity
            .findViewById(R.id.imageView1);
        // The drawing cache must be enabled before getDrawingCache returns a bitmap. If none is
        // returned, compress throws and the catch branch reports the failure.
        activity.gestureFrame.setDrawingCacheEnabled(true);
        Bitmap bitmap = activity.gestureFrame.getDrawingCache();
        try {
            // The folder path is external storage, then appName; mkdirs creates any missing
            // folders.
            File file = new File((new StringBuilder())
                .append(Environment.getExternalStorageDirectory())
                .append("/").append(activity.appName).append("/")
                .toString());
            file.mkdirs();
            activity.fileName = "no";
            // The name is the current millisecond count plus .jpg; for example, 123456789 gives
            // 123456789.jpg, so saves made at different times get different files.
            activity.fileName = (new StringBuilder())
                .append(Long.toString(System.currentTimeMillis()))
                .append(".jpg").toString();
            Log.d("image", (new StringBuilder()).append("")
                .append(activity.fileName).toString());
            java.io.File file1 = new File(file, activity.fileName);
            FileOutputStream fileoutputstream = new FileOutputStream(file1);
            try {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100,
                fileoutputstream);
            fileoutputstream.flush();
            } finally {
            fileoutputstream.close();
            }
            // Registers the written file in the media store, with its file name as both title and
            // description.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                file1.getAbsolutePath(), file1.getName(), file1.getName());
            Toast.makeText(
                activity.getApplicationContext(),
                (new StringBuilder()).append("File is Saved in  ")
                    .append(file1).toString(), Toast.LENGTH_LONG).show();
            Log.d("post wall", (new StringBuilder()).append("")
                .append(bitmap).toString());
            // The cache is released only after a successful save. A failure is told, and brings
            // the editor back as its Back button does.
            activity.gestureFrame.setDrawingCacheEnabled(false);
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
            activity.resetState();
        }
    }
}
