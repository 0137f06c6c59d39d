/*
 * A piecewise rational curve split at pivot. value uses one formula for x below pivot and another
 * for x at or above it, and derivative returns the slope of the matching branch.
 */
package unnamed;

public final class SkewedDistribution extends DistributionBase {

    public double curvature;
    public double pivot;

    @Override
    public final double value(double x) {
        double curvature = this.curvature;
        double pivot = this.pivot;
        if (x < pivot) {
            // Example: with pivot 0.5 and curvature 1, x = 0.25 gives 0.5·0.25 / (0.25·1 + 0.25) =
            // 0.25. A curvature of 1 leaves the lower branch equal to x.
            return pivot * x / ((pivot - x) * curvature + x);
        }
        return (x - 1.0d) * (1.0d - pivot) / (1.0d - x - (pivot - x) * curvature);
    }

    @Override
    public final double derivative(double x) {
        double curvature = this.curvature;
        double pivot = this.pivot;
        if (x < pivot) {
            double denominator = (pivot - x) * curvature + x;
            return curvature * pivot * pivot / (denominator * denominator);
        }
        double shifted = pivot - 1.0d;
        double denominator = (pivot - x) * -curvature - x + 1.0d;
        return shifted * curvature * shifted / (denominator * denominator);
    }
}
