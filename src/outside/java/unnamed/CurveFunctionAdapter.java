/*
 * Adapts curve parameters to a double-to-double mapper by evaluating the captured curve at each
 * input through Directions.evaluate.
 */
package unnamed;

public final class CurveFunctionAdapter implements DoubleMapper {
    public final CurveParameters curve;

    public CurveFunctionAdapter(CurveParameters curveParameters) {
        this.curve = curveParameters;
    }

    @Override // unnamed.DoubleMapper
    public final double apply(double d) {
        float[] table = Directions.table;
        return Directions.evaluate(this.curve, d);
    }
}
