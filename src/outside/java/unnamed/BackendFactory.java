/*
 * Factory whose get() builds a new TransportScheduler from a Context, Clock and SchedulerConfig,
 * pulling each from its provider at call time; nothing is cached, so every call yields a separate
 * scheduler.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import javax.inject.Provider;

public final class BackendFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final SchedulerConfigProvider configProvider;

    public BackendFactory(Provider context, Provider wallClock, SchedulerConfigProvider config) {
        this.contextProvider = context;
        this.clockProvider = wallClock;
        this.configProvider = config;
    }

    public final Object get() {
        // The casts throw ClassCastException if the raw providers supply other types.
        return new TransportScheduler((Context) this.contextProvider.get(), (Clock) this.clockProvider.get(), (SchedulerConfig) this.configProvider.get());
    }
}
