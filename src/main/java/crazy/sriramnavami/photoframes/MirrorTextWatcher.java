/*
 * Mirrors an edit field into the activity's previewText: after each change the whole field text is
 * copied across, so the preview shows the current input.
 */
package crazy.sriramnavami.photoframes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class MirrorTextWatcher
    implements TextWatcher {

    final GestureImageActivity activity;
    private final EditText text;

    MirrorTextWatcher(GestureImageActivity gestureimageactivity, EditText edittext) {
        super();
        activity = gestureimageactivity;
        text = edittext;
    }

    public final void afterTextChanged(Editable editable) {
        activity.previewText.setText(text.getText()
                .toString());
    }

    /**
     * Only the after-change callback does work, since it copies the full text rather than the
     * changed range.
     */
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
