/*
 * Runnable that wraps one NetworkRequestMetric in a fresh perf metric builder and passes it to
 * MetricTransport.dispatchMetric with the captured process state. It lets the report be built and
 * dispatched on whatever thread runs it.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

public final class NetworkMetricReporterRunnable implements Runnable {
    public final MetricTransport reporter;
    public final NetworkRequestMetric val$networkRequestMetric;
    public final ApplicationProcessState processState;

    public NetworkMetricReporterRunnable(MetricTransport metricTransport, NetworkRequestMetric networkRequestMetric, ApplicationProcessState applicationProcessState) {
        this.reporter = metricTransport;
        this.val$networkRequestMetric = networkRequestMetric;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        MetricTransport metricTransport = this.reporter;
        // Fails fast if the transport is null.
        metricTransport.getClass();
        com.google.firebase.perf.v1.g.b builder = com.google.firebase.perf.v1.g.C();
        // Called on the new builder before the metric is stored in it.
        builder.k();
        // Places the network metric into the builder's b_3 field, so the dispatched builder
        // carries it.
        com.google.firebase.perf.v1.g.z(builder.b_3, this.val$networkRequestMetric);
        metricTransport.dispatchMetric(builder, this.processState);
    }
}
