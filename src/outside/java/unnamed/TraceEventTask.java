/*
 * Runnable that asks a MemoryGaugeManager for a metric at the given timer and adds it to the
 * manager's memoryMetrics.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TraceEventTask implements Runnable {
    public final MemoryGaugeManager collector;
    public final Timer timer;

    public TraceEventTask(MemoryGaugeManager memoryGaugeManager, Timer timer) {
        this.collector = memoryGaugeManager;
        this.timer = timer;
    }

    @Override
    public final void run() {
        MemoryGaugeManager memoryGaugeManager = this.collector;
        com.google.firebase.perf.v1.b buildMetric = memoryGaugeManager.buildMetric(this.timer);
        // buildMetric can return null, and in that case nothing is added.
        if (buildMetric != null) {
            memoryGaugeManager.memoryMetrics.add(buildMetric);
        }
    }
}
