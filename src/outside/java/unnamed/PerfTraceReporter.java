/*
 * Runnable that builds a fresh performance message around the captured metadata and passes it,
 * with the application process state, to the sender.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class PerfTraceReporter implements Runnable {
    public final bej sender;
    public final com.google.firebase.perf.v1.i metadata;
    public final ApplicationProcessState processState;

    public PerfTraceReporter(bej sender, com.google.firebase.perf.v1.i metadata, ApplicationProcessState applicationProcessState) {
        this.sender = sender;
        this.metadata = metadata;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        com.google.firebase.perf.v1.g.b builder = com.google.firebase.perf.v1.g.C();
        // k() is called on the builder before y stores the metadata into builder.instance. The
        // sender receives the builder itself, not a built message.
        builder.k();
        com.google.firebase.perf.v1.g.y(builder.instance, this.metadata);
        this.sender.d(builder, this.processState);
    }
}
