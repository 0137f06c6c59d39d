/*
 * One class serving several callback interfaces around a single untyped params object. accept
 * passes its argument to params as a DispatchCallback, and apply reads params as EasingParams to
 * evaluate a two-piece curve.
 */
package unnamed;

import java.util.List;

public final class PiecewiseEasing implements Validation.ListenerCallback, ThrowingConsumer, DoubleMapper {
    public final Object params;

    public PiecewiseEasing(Object obj) {
        this.params = obj;
    }

    public PiecewiseEasing(Event.Builder builder, List params) {
        this.params = params;
    }

    @Override
    public void accept(Object obj) {
        ((DispatchCallback) this.params).invoke(obj);
    }

    @Override
    public double apply(double d) {
        EasingParams params = (EasingParams) this.params;
        double scale = params.scale;
        double offset = params.offset;
        double slope = params.slope;
        double breakpoint = params.breakpoint;
        double threshold = breakpoint * slope;
        double shift = params.shift;
        double linearOffset = params.linearOffset;
        double exponent = params.exponent;
        // Inputs at or above breakpoint times slope take the power branch, and others take the
        // linear one. For example, slope 2, breakpoint 0.5 and linearOffset 0 give a threshold of
        // 1.0, so d = 0.4 maps to 0.2.
        return d >= threshold ? (Math.pow(d - shift, 1.0d / exponent) - offset) / scale : (d - linearOffset) / slope;
    }

    @Override
    public void invoke(Object obj) {
        ((Event) obj).getClass();
    }
}
