package unnamed;

import dagger.internal.Factory;

/**
 * A {@link Provider3} implementation that memoizes the result of {@link Provider3#get()}.
 */
public final class MemoizedProvider<T> implements Factory<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory<T> delegate;
    public volatile Object cachedValue;

    /**
     * Returns the provider unchanged when it already caches its value, so wrapping twice never
     * stacks a second cache layer.
     */
    public static <T> Factory<T> ensureMemoized(Factory<T> provider) {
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
            BaseProvider provider = this.delegate;
            // A null delegate with the sentinel still read means another thread has just finished;
            // re-reading the volatile field picks up its stored value.
            if (provider == null) {
                return (T) this.cachedValue;
            }
            cachedValue = provider.get();
            // The value is published before the delegate is cleared, so a reader that sees a null
            // delegate also sees the value.
            this.cachedValue = cachedValue;
            this.delegate = null;
        }
        return (T) cachedValue;
    }
}
