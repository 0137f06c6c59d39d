/*
 * Declares a float value, a done flag and getInterpolation, which maps t to a float.
 */
package unnamed;

public interface AnimationCurve {
    float getValue();

    boolean isDone();

    float getInterpolation(float t);
}
