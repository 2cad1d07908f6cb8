/*
 * Draws a circular color picker at a fixed 320 by 320 pixels: a gradient ring with a center swatch
 * in the current color. Outside a hold, touches set the swatch to the color at the touch angle. A
 * hold that starts on the swatch draws a halo, and releasing it on the swatch sends the swatch
 * color to the listener. The touching and inside flags carry a hold from one touch event to the
 * next, and onDraw reads them.
 */
package crazy.sriramnavami.photoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorWheelView extends View {
  /**
   * True while the current point of a hold lies within the swatch, and read only while touching is
   * set.
   */
  private boolean inside;
  /**
   * Gradient stops for the ring; touch picking indexes the same array, so a picked color matches
   * the one drawn at that angle.
   */
  private final int[] colors;
  private final Paint fillPaint;
  private final ColorSelectedListener listener;
  private final Paint strokePaint;
  /**
   * Set when a press begins within the 32px swatch radius, and cleared on release.
   */
  private boolean touching;

  ColorWheelView(Context ctxt, ColorSelectedListener listener, int initialColor) {
    super(ctxt);
    this.listener = listener;
    colors = new int[] {
      Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED, Color.BLACK, Color.WHITE
    };
    // Centered at the origin because onDraw moves the canvas origin to the view center before
    // drawing.
    SweepGradient gradient = new SweepGradient(0.0F, 0.0F, colors, null);

    this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.strokePaint.setShader(gradient);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(100.0F);

    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.fillPaint.setColor(initialColor);
    // This width is used only by the halo ring; the swatch itself is drawn filled.
    this.fillPaint.setStrokeWidth(5.0F);
  }

  /**
   * Linear step between two channel values, rounded, e.g. from 0 to 255 at 0.5 gives 128.
   */
  private static int interpolate(int from, int to, float fraction) {
    return from + Math.round(fraction * (to - from));
  }

  protected final void onDraw(Canvas canvas) {
    final int exteriorRadius = 160;
    // The stroke is centered on its path, so a path radius of 160 - 50 = 110 puts the ring from 60
    // to 160px, reaching the view edge.
    float centerRadius = exteriorRadius - strokePaint.getStrokeWidth() * 0.5F;
    canvas.translate(exteriorRadius, exteriorRadius);
    RectF rect = new RectF(-centerRadius, -centerRadius, centerRadius, centerRadius);
    canvas.drawOval(rect, strokePaint);
    canvas.drawCircle(0.0F, 0.0F, 32.0F, fillPaint);
    if (touching) {
      // setAlpha changes the paint's color, so the color is saved here and restored below, along
      // with the FILL style the next swatch draw needs.
      int color = fillPaint.getColor();
      fillPaint.setStyle(Paint.Style.STROKE);
      if (inside) {
        fillPaint.setAlpha(255);
      }
      else
      {
        fillPaint.setAlpha(128);
       
      }
      // The halo has radius 32 + 5 = 37, just outside the swatch: opaque while the finger is on
      // the swatch, half transparent once it moves off.
      canvas.drawCircle(0.0F, 0.0F, fillPaint.getStrokeWidth() + 32.0F, fillPaint);
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setColor(color);
    }
  }

  /**
   * Ignores the parent's specs and always takes 320px, twice the radius that onDraw and
   * onTouchEvent assume.
   */
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int centerDiameter = 320;
    setMeasuredDimension(centerDiameter, centerDiameter);
  }

  public final boolean onTouchEvent(MotionEvent event) {
    final int exteriorRadius = 160;
    // Touch position relative to the center, which sits at (160,160) in view coordinates.
    float dx = event.getX() - exteriorRadius;
    float dy = event.getY() - exteriorRadius;
    double distance = Math.sqrt(dx * dx + dy * dy);
    boolean inside = distance <= 32.0D;

    switch (event.getAction()) {
      default:
        break;
      // A press on the swatch starts a hold.
      case MotionEvent.ACTION_DOWN:
        // A press outside the swatch clears touching, so falling through below takes the
        // color-picking branch.
        this.touching = inside;
        if (inside) {
          this.inside = true;

          invalidate();
          break;
        }
        // a press on the ring picks its color at once, like a move
      case MotionEvent.ACTION_MOVE:
        if (this.touching) {
          // Redraws only when the finger crosses the swatch edge.
          if (this.inside != inside) {
            this.inside = inside;

            invalidate();
          }
        }
        else {
          // Outside a hold, any point, even one off the ring, picks by angle alone; atan2 gives
          // -π..π, clockwise on screen from the +x axis, and dividing by 2π and adding 1 to
          // negative values maps that to 0..1.
          float angle = (float) Math.atan2(dy, dx);
          float unit = angle / 6.283185F;
          if (unit < 0.0F) {
            unit += 1.0F;
          }
          int color;
          
          // These guards keep index + 1 inside the array; unit reaches 1.0 only when float
          // rounding of a tiny negative angle produces it, and then the last stop is used.
          if (unit <= 0)
            color = colors[0];
          else if (unit >= 1.0F)
            color = colors[(colors.length - 1)];
          else
          {
            // Nine stops give eight equal segments; e.g. unit 0.3125 gives p 2.5, index 2 and
            // fraction 0.5, which lies between BLUE and CYAN and yields argb(255, 0, 128, 255).
            float p = unit * (colors.length - 1);
            int index = (int)p;
            p -= index;
            int c0 = colors[index];
            int c1 = colors[(index + 1)];
            int a = interpolate(Color.alpha(c0), Color.alpha(c1), p);
            int r = interpolate(Color.red(c0), Color.red(c1), p);
            int g = interpolate(Color.green(c0), Color.green(c1), p);
            int b = interpolate(Color.blue(c0), Color.blue(c1), p);
            color = Color.argb(a, r, g, b);
          }
          this.fillPaint.setColor(color);
          invalidate();
        }
        break;
      // The colour is confirmed only if the press began and ended on the swatch.
      case MotionEvent.ACTION_UP:
        if (this.touching) {
          if (inside) {
            // Tests the release point, so a hold that drifted off the swatch and came back still
            // confirms.
            this.listener.onColorSelected(this.fillPaint.getColor());
          }

          this.touching = false;
          invalidate();
        }
        break;
    }
    // Returning true claims the whole gesture, so MOVE and UP events keep arriving.
    return true;
  }
}
