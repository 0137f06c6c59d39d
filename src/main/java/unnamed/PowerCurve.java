/*
 * Clamps negative inputs to zero, then takes the 1/exponent power, so 0.25 with exponent 2 gives
 * 0.5.
 */
package unnamed;

public final class PowerCurve implements DoubleMapper {
    public final double $exponent;

    public PowerCurve(double exponent) {
        this.$exponent = exponent;
    }

    @Override
    public final double apply(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, 1 / this.$exponent);
    }
}
