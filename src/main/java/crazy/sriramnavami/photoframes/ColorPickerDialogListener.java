/*
 * Passes a color confirmed on the wheel to the dialog's own listener, then dismisses the dialog,
 * in that order.
 */
package crazy.sriramnavami.photoframes;

final class ColorPickerDialogListener
  implements ColorSelectedListener
{
  final ColorPickerDialog dialog;

  ColorPickerDialogListener(ColorPickerDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
public final void onColorSelected(int color)
  {
    this.dialog.colorListener.onColorSelected(color);
    this.dialog.dismiss();
  }
}
