/*
 * Opens GaleryListImageshow for the tapped row, passing the row position as "pos" and the shared
 * static filePaths array as "patharr", so the viewer can page through all the images.
 */
package crazy.sriramnavami.photoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final GaleryList list;

  GalleryItemClickListener(GaleryList galeryList)
  {
    this.list = galeryList;
  }

  @Override
public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(this.list, GaleryListImageshow.class);
    intent.putExtra("pos", position);
    intent.putExtra("patharr", GaleryList.filePaths);
    this.list.startActivity(intent);
  }
}
