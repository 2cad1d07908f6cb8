package crazy.sriramnavami.photoframes;

/**
 * Plain holder for crop bounds. Fields are package-private and set only through set().
 */
public final class CropRect
{
  int maxSize;
  int bottom;
  int top;
  int right;
  int left;

  // the size argument is ignored; maxSize is always 200
  final void set(int left, int top, int size, int right, int bottom)
  {
    this.left = left;
    this.top = top;
    this.maxSize = 200;
    this.right = right;
    this.bottom = bottom;
  }
}
