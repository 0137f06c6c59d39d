/*
 * Holds one key point of a motion path: its position fraction, its bounds, path-rotation settings,
 * custom attributes and scratch arrays. setup copies settings from a constraint, and setBounds
 * fixes x, y, width and height. setPathRelativeTo then turns x and y into a distance and an angle
 * around another path's centre. interpolate turns interpolated values back into a centre point.
 * Points sort by position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.LinkedHashMap;

public final class MotionPaths implements Comparable {
  public static final String[] ATTRIBUTE_NAMES =
      new String[] {
        "position", "x", "y", "width", "height", "pathRotate"
      };

  public DistributionBase distribution;
  public float startTime;
  public float position;
  public float x;
  public float y;
  public float width;
  public float height;
  public int mode;

  public float pathRotate;
  public int positionType;
  public int positionSpace;
  public float rotation; // motion path rotation angle
  public MotionTarget relativeTo; // used to configure the motion path to be relative

  public LinkedHashMap<String, ConstraintAttribute> attributes;
  public int count;
  public double[] values;
  public double[] derivatives;

  public MotionPaths() {
    mode = 0;
    // NaN marks pathRotate and rotation as unset; setPathRelativeTo checks rotation for NaN to
    // pick its angle.
    pathRotate = Float.NaN;
    positionType = -1;
    positionSpace = -1;
    rotation = Float.NaN;
    relativeTo = null;
    attributes = new LinkedHashMap<>();
    count = 0;
    values = new double[18];
    derivatives = new double[18];
  }

  /**
   * Two NaNs count as equal and NaN against a number counts as different; otherwise values differ
   * only when more than 1e-6 apart, so 1.0f and 1.0000005f match.
   */
  public static boolean isDifferent(float a, float b) {

    if (Float.isNaN(a) || Float.isNaN(b)) {
      return Float.isNaN(a) != Float.isNaN(b);
    }
    return Math.abs(a - b) > 1e-6f;
  }

  /**
   * Later entries of the same type overwrite earlier ones, and unknown types are ignored. The
   * result is position[0] = deltaX + deltaW * x, and likewise for y; for example, deltaX 10,
   * deltaW 20 and x 0.5 give 20.
   */
  public static void computePosition(
      float x, float y, float[] position, int[] mTranslateAttrs, double[] translation, double[] deltas) {
    float deltaX = 0;
    float deltaY = 0;
    float deltaW = 0;
    float deltaH = 0;

    // attribute types: 1 = x, 2 = y, 3 = width, 4 = height
    for (int i = 0; i < mTranslateAttrs.length; i++) {
      float deltaV = (float) deltas[i];
      float v = (float) translation[i];
      switch (mTranslateAttrs[i]) {
        case 1:
          deltaX = v;
          break;
        case 2:
          deltaY = v;
          break;
        case 3:
          deltaW = v;
          break;
        case 4:
          deltaH = v;
          break;
      }
    }

    float translationX = deltaX - 0 * deltaW / 2;
    float translationY = deltaY - 0 * deltaH / 2;

    position[0] = translationX * (1 - x) + (translationX + deltaW) * x + 0;
    position[1] = translationY * (1 - y) + (translationY + deltaH) * y + 0;
  }

  /**
   * Takes the motion settings from the given constraint and keeps its custom attributes except
   * those of the types that are not interpolated.
   */
  public final void setup(androidx.constraintlayout.widget.a.a_2 constraintSet) {
    distribution = DistributionBase.fromSpec(constraintSet.d.d);
    positionType = constraintSet.d.e;
    positionSpace = constraintSet.d.b;
    pathRotate = constraintSet.d.h;
    mode = constraintSet.d.f;

    rotation = constraintSet.e.C;
    for (String aConstraintTag : constraintSet.g.keySet()) {
      ConstraintAttribute attribute = constraintSet.g.get(aConstraintTag);
      if (attribute == null) {
        continue;
      }
      int ordinal = attribute.c.ordinal();
      // Null attributes and those with type ordinals 4, 5 and 7 are left out; others are stored by
      // tag, replacing an earlier entry with the same tag.
      if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
        attributes.put(aConstraintTag, attribute);
      }
    }
  }

  /**
   * Starts from the stored bounds, overrides them by type code, and writes the centre to offsets
   * currentValueOffset and currentValueOffset + 1. For example, x 10, width 20, y 0 and height 4
   * with no overrides give 20 and 2.
   */
  public final void interpolate(
      double position, int[] mInterpolateVariables, double[] mInterpolateData, float[] mInterpolateVelocity, int currentValueOffset) {
    float deltaX = x;
    float deltaY = y;
    float deltaW = width;
    float deltaH = height;
    // attribute types: 1 = x, 2 = y, 3 = width, 4 = height
    for (int i = 0; i < mInterpolateVariables.length; i++) {
      float val = (float) mInterpolateData[i];
      switch (mInterpolateVariables[i]) {
        case 1:
          deltaX = val;
          break;
        case 2:
          deltaY = val;
          break;
        case 3:
          deltaW = val;
          break;
        case 4:
          deltaH = val;
          break;
      }
    }

    // Here x is a distance and y an angle, so the point is rebuilt around the target's centre;
    // half the size is subtracted so that the later addition yields that centre plus the offset.
    if (relativeTo != null) {
      float[] position1 = new float[2];
      float[] velocity1 = new float[2];
      relativeTo.getCenter(position, position1, velocity1);

      float deltaRelativeX = position1[0];
      float deltaRelativeY = position1[1];
      double dx = deltaX;
      double dy = deltaY;

      deltaX = (float)
          (deltaRelativeX + (Math.sin(dy) * dx) - deltaW / 2);
      deltaY = (float)
          (deltaRelativeY - (Math.cos(dy) * dx) - deltaH / 2);
    }

    mInterpolateVelocity[currentValueOffset] = (deltaW / 2) + deltaX + 0;
    mInterpolateVelocity[currentValueOffset + 1] = (deltaH / 2) + deltaY + 0;
  }

  /**
   * Orders by position only, so two points at the same position compare equal.
   */
  @Override
  public final int compareTo(@NonNull Object o) {
    return Float.compare(position, ((MotionPaths) o).position);
  }

  public final void setBounds(float x, float y, float w, float h) {
    this.x = x;
    this.y = y;
    this.width = w;
    this.height = h;
  }

  /**
   * Both paths' bounds must be set first. With a centre 10 to the right of mp's, x becomes 10 and
   * y becomes π/2 (atan2 plus π/2), which interpolate maps back to 10 to the right via sin.
   */
  public final void setPathRelativeTo(MotionTarget c, MotionPaths mp) {
    double dx = (x + width / 2) - mp.x - mp.width / 2;
    double dy = (y + height / 2) - mp.y - mp.height / 2;

    relativeTo = c;

    x = (float) Math.hypot(dy, dx);
    if (Float.isNaN(rotation)) {
      y =
          (float) (Math.atan2(dy, dx) + Math.PI / 2);
    } else {
      y = (float) Math.toRadians(rotation);
    }
  }

  // leaves every field at its default value
  public MotionPaths(int unused) {}
}
