/*
 * Immutable 2D float point whose equality allows a difference below 1e-5 on each axis, so (1.0,
 * 2.0) equals (1.000004, 2.0).
 */
package app.beauty;

import java.util.Objects;

public final class Point2 {
  public final float x;
  public final float y;

  public Point2(float x,float y) {
    this.x = x;
    this.y = y;
  }

  public final boolean equals(Object other) {
    if (!(other instanceof Point2)) {
      return false;
    }
    boolean res = false;
    Point2 point = (Point2) other;
    boolean bool1 = Math.abs(point.x - x) < 1.0E-5F;
    boolean bool2 = Math.abs(point.y - y) < 1.0E-5F;
    if (bool1 && bool2) {
      res = true;
    }
    return res;
  }

  /**
   * A constant hash stays consistent with the tolerance-based equals, at the cost of all points
   * sharing one bucket.
   */
  public final int hashCode() {
    return 0;
  }

  public final String toString() {
    StringBuilder stringBuilder = com.bytedance.apm.common.utility.c.S("x: ");
    stringBuilder.append(x);
    stringBuilder.append(" ");
    stringBuilder.append("y: ");
    stringBuilder.append(y);
    return stringBuilder.toString();
  }
}
