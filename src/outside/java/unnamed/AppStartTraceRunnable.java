/*
 * Sets a new Timer into the trace's o field, fills builder d with two values taken from b(), and
 * passes the builder to the trace's d method.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

public final class AppStartTraceRunnable implements Runnable
{
    public final AppStartTrace trace;

    public AppStartTraceRunnable(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override
    public final void run() {
        AppStartTrace appStartTrace = trace;
        com.google.firebase.perf.v1.i.b builder = appStartTrace.d;
        // A non-null o ends the run here, so a timer that is already set is never replaced.
        if(appStartTrace.o != null) {
            return;
        }
        appStartTrace.o = new Timer();
        builder.n(appStartTrace.b().a);
        builder.o(appStartTrace.b().b(appStartTrace.o));
        trace.d(builder);
    }
}
