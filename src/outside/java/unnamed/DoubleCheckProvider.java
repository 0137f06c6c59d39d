/*
 * Wraps a ValueProvider so its get is computed at most once and then cached, with double-checked
 * locking for concurrent callers. wrap returns providers that are already wrapped unchanged, so a
 * provider is never wrapped twice.
 */
package unnamed;

public final class DoubleCheckProvider implements ValueProvider {
    /**
     * Marks "not yet computed"; because it is a private object, a null result from the factory is
     * cached and returned like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider factory;
    public volatile Object instance;

    public static ValueProvider wrap(ValueProvider delegate) {
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }

        DoubleCheckProvider scope = new DoubleCheckProvider();
        scope.instance = UNINITIALIZED;
        scope.factory = delegate;
        return scope;
    }

    @Override
    public final Object get() {
        // Fast path: a volatile read with no lock once the value is cached.
        Object result = this.instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.factory.get();

                    // A recursive get from inside factory.get runs on the same thread, re-enters
                    // this lock and may already have stored a value; a different one means two
                    // instances would exist.
                    Object currentState = this.instance;
                    if (currentState != UNINITIALIZED && currentState != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentState + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Drops the factory once the value is cached so it can be garbage collected;
                    // later calls never reach it.
                    this.factory = null;
                }
            }
        }

        return result;
    }
}
