/*
 * Factory that, on each get(), pulls an executor, a clock, a work store and settings from their
 * providers in that order and builds a new WorkScheduler from them. No instance is cached between
 * calls.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SchedulerFactory implements ObjectFactory {
    public final ValueProvider storeProvider;
    public final Provider<SchedulerClock> clockProvider;
    public final Provider<SchedulerSettings> configProvider;
    public final Provider<Executor> executorProvider;

    public SchedulerFactory(Provider executorProvider, Provider clockProvider, ValueProvider storeProvider, Provider configProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        SchedulerClock clock = this.clockProvider.get();
        // storeProvider is not typed, so its value is cast; anything other than a WorkStore fails
        // with ClassCastException.
        WorkStore store = (WorkStore) this.storeProvider.get();
        SchedulerSettings settings = this.configProvider.get();
        return new WorkScheduler(executor, clock, store, settings);
    }
}
