/*
 * Raises a double to a fixed exponent, clamping negative inputs to zero first.
 */
package unnamed;

public final class PowerCurve2 implements DoubleMapper {
    public final double exponent;

    public PowerCurve2(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        // Clamping keeps Math.pow away from negative bases. With exponent 0.5, an input of -4
        // becomes 0 and the result is 0.0, not NaN.
        if (value < 0.0) {
            value = 0.0;
        }
        return Math.pow(value, this.exponent);
    }
}
