/*
 * Dagger factory whose get returns null on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpImpl implements Factory {

    public NoOpImpl() {
    }

    @Override
    public Object get() {
        return null;
    }
}
