/*
 * Provider that, on the first get, turns a set of value sources into a set of their values, then
 * serves that same set on every later call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet<T>
implements ValueSource2 {
    /**
     * Before the first get, incomingProviders holds the sources. Afterwards, incomingValues holds
     * the results and incomingProviders is null.
     */
    public volatile Set<ValueSource2<T>> incomingProviders;
    public volatile Set<T> incomingValues;

    // Always throws; the int constructor is the usable one.
    public LazySet() {
        throw null;
    }

    /**
     * Leaves both fields null. get iterates incomingProviders, so that field must be non-null by
     * the first call.
     */
    public LazySet(int n) {
    }

    @Override
    public final Object get() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // set, and the second check under the lock stops two threads from both resolving the
        // sources.
        if (this.incomingValues == null) {
            synchronized (this) {
                if (this.incomingValues == null) {
                    Set<T> values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    // The inner block takes the monitor already held by the outer one; Java
                    // monitors are reentrant, so this does not deadlock.
                    synchronized (this) {
                        for (ValueSource2<T> valueSource2 : this.incomingProviders) {
                            values.add((T) valueSource2.get());
                        }
                        // The values are published before the providers are cleared, so any reader
                        // that sees a non-null set never touches the providers.
                        this.incomingValues = values;
                        this.incomingProviders = null;
                    }
                }
            }
        }
        // Each call wraps the same set in a new read-only view. Sources that return equal values
        // end up as one entry.
        return Collections.unmodifiableSet(this.incomingValues);
    }
}
