/*
 * Declares reading, setting and resetting a float value; setValue reports a boolean outcome.
 */
package unnamed;

public interface FloatValueControl {
    float getValue();

    void reset();

    boolean setValue(float f);
}
