/*
 * Callback that receives one picked color as an int.
 */
package crazy.sriramnavami.photoframes;

public abstract interface ColorSelectedListener
{
  public abstract void onColorSelected(int color);
}
