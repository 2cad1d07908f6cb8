package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Opens a tapped thumbnail in the full-screen gallery viewer. The thumbnail's id is its position.
 */
final class ThumbnailTouchListener
    implements android.view.View.OnTouchListener {

    final ThumbnailAdapter adapter;

    ThumbnailTouchListener(ThumbnailAdapter thumbnailadapter) {
        super();
        adapter = thumbnailadapter;
    }

    // The whole touch is taken, so the thumbnail gets the ACTION_UP that ends the tap.
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the release opens the viewer; ACTION_DOWN alone starts nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(adapter.activity, GaleryListImageshow.class);
            // The id is the position, so the viewer opens at the tapped picture.
            intent.putExtra("pos", view.getId());
            // The whole path list goes along, so the viewer can page with next and prev.
            intent.putExtra("patharr", adapter.activity.absolutePaths);
            adapter.activity.startActivity(intent);
        }
        return true;
    }
}
