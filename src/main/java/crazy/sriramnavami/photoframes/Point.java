/*
 * Mutable holder for an integer origin given as x and y coordinates.
 */
package crazy.sriramnavami.photoframes;

final class Point {
  int originX;
  int originY;
}
