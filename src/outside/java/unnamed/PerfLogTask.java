/*
 * Runnable that puts a Firebase performance event into a new metric builder and hands it, together
 * with the app process state, to PerfMetricLogger.log. All three values are captured at
 * construction, so the task can run later with the same data.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class PerfLogTask implements Runnable {
    public final PerfMetricLogger sessionRecorder;
    public final ApplicationProcessState processState;
    public final com.google.firebase.perf.v1.f eventDetails;

    public PerfLogTask(PerfMetricLogger logger, com.google.firebase.perf.v1.f fVar, ApplicationProcessState applicationProcessState) {
        this.sessionRecorder = logger;
        this.eventDetails = fVar;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        com.google.firebase.perf.v1.g.b builder = com.google.firebase.perf.v1.g.C();
        builder.k();
        com.google.firebase.perf.v1.g.x(builder.b_3, this.eventDetails);
        this.sessionRecorder.log(builder, this.processState);
    }
}
