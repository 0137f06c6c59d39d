/*
 * Dagger factory that builds a PerformanceMonitor from seven providers. Each get() pulls one value
 * from every provider in a fixed order: config, frame recorder, trace, network, remote config,
 * session settings and session manager. It casts each value and passes them to the constructor in
 * that same order. Nothing is memoised here, so whether two calls share parts depends on the
 * providers.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import dagger.internal.Factory;

public final class SessionAwareProvider implements Factory {
    public final NonNullSupplier configProvider;
    public final FrameRecorderFactory frameRecorderProvider;
    public final TraceFactory traceProvider;
    public final NetworkFactory networkProvider;
    public final RemoteConfigManagerFactory remoteConfigProvider;
    public final SessionFactory sessionProvider;
    public final SessionManagerFactory sessionManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public SessionAwareProvider(NonNullSupplier configProvider, FrameRecorderFactory frameRecorderProvider, TraceFactory traceProvider, NetworkFactory networkProvider, RemoteConfigManagerFactory remoteConfigProvider, SessionFactory sessionProvider, SessionManagerFactory sessionManagerProvider) {
        this.configProvider = configProvider;
        this.frameRecorderProvider = frameRecorderProvider;
        this.traceProvider = traceProvider;
        this.networkProvider = networkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionProvider = sessionProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // A provider yielding the wrong type fails here with ClassCastException, before any
        // monitor is built.
        ServiceLocator serviceLocator = (ServiceLocator) this.configProvider.get();
        ValueSource2 frameRecorderSource = (ValueSource2) this.frameRecorderProvider.get();
        TraceComponent traceComponent = (TraceComponent) this.traceProvider.get();
        ValueSource2 networkSource = (ValueSource2) this.networkProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfigProvider.get();
        SessionSettings sessionSettings = (SessionSettings) this.sessionProvider.get();
        SessionManager sessionManager = (SessionManager) this.sessionManagerProvider.get();
        return new PerformanceMonitor(serviceLocator, frameRecorderSource, traceComponent, networkSource, remoteConfigManager, sessionSettings, sessionManager);
    }
}
