/*
 * Toggles one thumbnail's selection. The flag at the clicked checkbox's id in the activity's
 * thumbnailsSelection array is flipped, and the box is set to match it.
 */
package crazy.sriramnavami.photoframes;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxToggleListener
    implements android.view.View.OnClickListener {

    final ThumbnailAdapter adapter;

    CheckBoxToggleListener(ThumbnailAdapter thumbnailadapter) {
        super();
        adapter = thumbnailadapter;
    }

    public final void onClick(View view) {
        CheckBox checkbox = (CheckBox) view;
        // The checkbox id is used as the array index, so ids must run from 0 to
        // thumbnailsSelection.length - 1.
        int i = checkbox.getId();
        // The box is set from the array's new value, not from its own click state, so the two
        // cannot drift apart.
        if (adapter.activity.thumbnailsSelection[i]) {
            checkbox.setChecked(false);
            adapter.activity.thumbnailsSelection[i] = false;
            return;
        } else {
            checkbox.setChecked(true);
            adapter.activity.thumbnailsSelection[i] = true;
        }
    }
}
