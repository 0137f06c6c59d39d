/*
 * Double-checked lazy provider: the first get() calls the wrapped factory under a lock, caches the
 * result and drops the factory, and later calls return the cached object without locking.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider3<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory delegate;
    public volatile Object instance;

    public static Provider of(Factory factory) {
        // Wrapping is idempotent: a factory that is already this provider type is returned as is.
        if ((Object) factory instanceof ScopedProvider3) {
            return factory;
        }
        ScopedProvider3 scopedProvider3 = new ScopedProvider3();
        // The sentinel marks "not computed yet", so even a null from the factory counts as a
        // result.
        scopedProvider3.instance = UNINITIALIZED;
        scopedProvider3.delegate = factory;
        return scopedProvider3;
    }

    @Override // unnamed.Provider4
    public final T get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // If the factory called get() again on the same thread and stored a different
                    // object, the conflict is reported; storing the same object is accepted.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the factory lets it be collected, and the volatile instance makes
                    // the result visible to threads that skip the lock.
                    this.delegate = null;
                }
            }
        }
        return (T) obj;
    }
}
