package unnamed;

import dagger.internal.Factory;

/**
 * Lazily caches the first value from the wrapped provider, using double-checked locking.
 */
public final class ScopedProvider2<T> implements Factory<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory<T> provider;
    public volatile Object instance;

    public static <T> Factory<T> of(Factory<T> provider) {
        // Wrapping is idempotent, so an already scoped provider is returned as is.
        if (provider instanceof ScopedProvider2) {
            return provider;
        }
        ScopedProvider2<T> scoped = new ScopedProvider2<>();
        scoped.instance = UNINITIALIZED;
        scoped.provider = provider;
        return scoped;
    }

    @Override
    public final T get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = provider.get();
                    // A reentrant get during provider.get() may already have stored a value; only
                    // a different result counts as a cycle.
                    Object existing = this.instance;
                    if (existing != uninitialized && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The provider is dropped after the value is cached, and it is never called
                    // again.
                    this.provider = null;
                }
            }
            return (T) result;
        }
        return (T) current;
    }
}
