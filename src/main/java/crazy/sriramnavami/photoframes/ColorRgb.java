/*
 * Mutable holder for a color as three float channels, with no range checks.
 */
package crazy.sriramnavami.photoframes;

final class ColorRgb {
  float red;
  float green;
  float blue;
}
