/*
 * Factory that forwards get to a delegate set once after construction; get throws
 * IllegalStateException until setDelegate has stored one.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DelegateProvider<T> implements Factory<T> {
    public Factory<T> delegate;

    public static void setDelegate(DelegateProvider delegateProvider, Factory provider) {
        // Dereferences the argument so that a null provider fails here with NullPointerException.
        provider.getClass();
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        delegateProvider.delegate = provider;
    }

    @Override
    public final T get() {
        Provider provider4 = this.delegate;
        if (provider4 != null) {
            return (T) provider4.get();
        }
        throw new IllegalStateException();
    }
}
