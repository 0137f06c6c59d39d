/*
 * Maps doubles through a piecewise gamma curve, and treats HTTP responses as present unless their
 * status is 404.
 */
package unnamed;

import retrofit2.Response;

import rx.functions.Func1;

public final class SrgbGammaTransform implements DoubleMapper, Func1<Response, Boolean> {
    public SrgbGammaTransform() {
    }

    // Linear to sRGB-encoded transfer, mirrored for negative inputs.
    @Override
    public final double apply(double d) {
        boolean z = d < 0.0d;
        double d2 = z ? -d : d;
        // Below the threshold the curve is linear, so 0.002 gives about 0.0258; at the top end 1.0
        // maps to 1.0.
        double d3 = d2 < 0.0031308049535603718d ? d2 / 0.07739938080495357d : (Math.pow(d2, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
        return Math.copySign(d3, d);
    }

    @Override // rx.functions.Func1
    public final Boolean call(Response obj) {
        // Any status other than 404, including 500, yields true.
        return Boolean.valueOf(obj.code() != 404);
    }
}
