/*
 * Caches the first value from a wrapped provider and creates it at most once, using double-checked
 * locking on volatile fields. UNSET marks a value that has not been created yet, so a null result
 * is cached like any other value.
 */
package unnamed;

public final class ScopedProvider<T> implements ValueProvider<T> {
    public static final Object UNSET = new Object();
    public volatile TypedProvider provider;
    public volatile Object value;

    public static ValueProvider of(TypedProvider provider) {
        // An existing ScopedProvider is returned as it is, so wrapping twice does not add a second
        // cache.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider<>();
        scopedProvider.value = UNSET;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final T get() {
        Object t = this.value;
        Object obj = UNSET;
        if (t == obj) {
            Object result;
            synchronized (this) {
                result = this.value;
                if (result == obj) {
                    result = this.provider.get();
                    Object obj2 = this.value;
                    // A recursive get on the same thread may store a value first; if that value
                    // differs from this result, the call throws.
                    if (obj2 != obj && obj2 != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // The provider is dropped once the value is stored, because it is never called
                    // again after that.
                    this.provider = null;
                }
            }
            return (T) result;
        }
        return (T) t;
    }
}
