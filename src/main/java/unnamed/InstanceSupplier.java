/*
 * Provider that returns one fixed instance on every get call.
 */
package unnamed;

import dagger.internal.Provider;

public final class InstanceSupplier<T> implements Provider<T> {
    public final T instance;

    public InstanceSupplier(T t) {
        this.instance = t;
    }

    /**
     * Throws NullPointerException for null before wrapping; the public constructor makes no such
     * check.
     */
    public static InstanceSupplier of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceSupplier<>(instance);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
