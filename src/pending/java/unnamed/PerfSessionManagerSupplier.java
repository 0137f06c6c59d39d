package unnamed;

import com.google.firebase.perf.session.SessionManager;

/**
 * Returns the performance session manager and fails if it is null.
 */
public final class PerfSessionManagerSupplier implements Provider3 {
    @Override
    public final Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        ComposableSingletons5.requireNonNullProvides(sessionManager);
        return sessionManager;
    }
}
