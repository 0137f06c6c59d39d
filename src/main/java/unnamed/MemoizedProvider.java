/*
 * Wraps a Provider so the delegate's get runs at most once per cached value. ensureMemoized builds
 * the wrapper with the sentinel cached value and the delegate. get replaces the sentinel with the
 * delegate's result and then drops the delegate.
 */
package unnamed;

import dagger.internal.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of {@link Provider#get()}.
 */
public final class MemoizedProvider<T> implements Provider<T> {
    /**
     * Sentinel for "not computed yet", distinct from null, so a null result still counts as
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object cachedValue;

    public static <T> Provider<T> ensureMemoized(Provider<T> provider) {
        // A provider that is already this wrapper or a ScopedProvider2 is returned unchanged, so
        // it is never wrapped twice.
        if (provider instanceof MemoizedProvider) {
            return provider;
        } else if (provider instanceof ScopedProvider2) {
            return provider;
        }
        MemoizedProvider<T> memoizedProvider = new MemoizedProvider<>();
        memoizedProvider.cachedValue = UNINITIALIZED;
        memoizedProvider.delegate = provider;
        return memoizedProvider;
    }

    @Override
    public final T get() {
        Object cachedValue = this.cachedValue;
        if (cachedValue == UNINITIALIZED) {
            Provider<T> provider = this.delegate;
            // A null delegate here means another call already stored the value, because
            // cachedValue is written before delegate is cleared; the field is read again.
            if (provider == null) {
                return (T) this.cachedValue;
            }
            cachedValue = provider.get();
            this.cachedValue = cachedValue;
            // Clearing the delegate releases it, and its get is not called again once the value is
            // cached.
            this.delegate = null;
        }
        return (T) cachedValue;
    }
}
