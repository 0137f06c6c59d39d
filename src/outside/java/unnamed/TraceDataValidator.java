/*
 * Decides whether a wrapped performance metric may be sent. It is valid only when F() holds and,
 * in addition, B() is positive, A() is positive, or E() holds with D().A() true.
 */
package unnamed;

public final class TraceDataValidator extends PerfMetricValidator {
    public final com.google.firebase.perf.v1.f perfData;

    public TraceDataValidator(com.google.firebase.perf.v1.f perfData) {
        this.perfData = perfData;
    }

    @Override // unnamed.PerfMetricValidator
    public final boolean isValid() {
        com.google.firebase.perf.v1.f perfData = this.perfData;
        // The checks short-circuit, so D() is read only when F() holds, B() and A() are both zero
        // or less, and E() is true.
        return perfData.F() && (perfData.B() > 0 || perfData.A() > 0 || (perfData.E() && perfData.D().A()));
    }
}
