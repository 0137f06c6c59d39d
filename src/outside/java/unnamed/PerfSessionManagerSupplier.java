package unnamed;

import com.google.firebase.perf.session.SessionManager;
import dagger.internal.Factory;

/**
 * Dagger factory that returns the Firebase Performance SessionManager instance after passing it
 * through the non-null check used for provided values.
 */
public final class PerfSessionManagerSupplier implements Factory {
    @Override
    public final Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        ComposableSingletons5.requireNonNullProvides(sessionManager);
        return sessionManager;
    }
}
