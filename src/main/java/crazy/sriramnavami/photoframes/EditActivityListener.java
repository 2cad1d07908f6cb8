/*
 * Takes text entered in the text tool and adds it to the activity's current edit target through
 * TextTool; an empty entry adds nothing.
 */
package crazy.sriramnavami.photoframes;

import com.ktmt.vlcamera.editor.tools.TextInputListener;
import com.ktmt.vlcamera.editor.tools.TextTool;

final class EditActivityListener
  implements TextInputListener
{
  final GestureImageActivity activity;

  EditActivityListener(GestureImageActivity editActivity)
  {
    this.activity = editActivity;
  }

  @Override
  public final void onTextEntered(String text)
  {
    if (text.length() != 0)
    {
      TextTool.addText(text, this.activity.getEditTarget());
    }
  }
}
