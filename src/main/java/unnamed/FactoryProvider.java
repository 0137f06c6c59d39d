/*
 * Wraps a ScopedCallback so that its value is computed once and then shared. wrap prevents
 * nesting, and get publishes the result through the volatile fields.
 */
package unnamed;

// Calls the wrapped provider once and caches its value (double-checked locking).
public final class FactoryProvider implements ValueProvider6 {

    /**
     * Sentinel that marks "not computed yet". Because it is distinct from null, a provider that
     * returns null still has its result cached and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;
    public volatile ScopedCallback provider;

    public static FactoryProvider wrap(ScopedCallback provider) {
        // A provider that is already wrapped is returned unchanged, so caching never stacks.
        if ((Object) provider instanceof FactoryProvider) {
            return (FactoryProvider) (Object) provider;
        } else {
            FactoryProvider delegate = new FactoryProvider();
            delegate.instance = UNINITIALIZED;
            delegate.provider = provider;
            return delegate;
        }
    }

    @Override
    public final Object get() {
        Object object = instance;
        if (object == UNINITIALIZED) {
            synchronized (this) {
                object = instance;
                if (object == UNINITIALIZED) {
                    object = provider.get();
                    // The lock is reentrant, so provider.get() may have re-entered get() on this
                    // thread and stored a value already. If it did, the two results must be the
                    // same object.
                    Object current = instance;

                    if (current != UNINITIALIZED && current != object) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + object + ". This is likely due to a circular dependency.");
                    }

                    instance = object;

                    // The provider is released after the first value is stored. It cannot be
                    // called again, because instance no longer equals the sentinel.
                    provider = null;
                }
            }
        }
        return object;
    }

}
