package unnamed;

import dagger.internal.Factory;

/**
 * Implements Provider3; its only member is a no-op get.
 */
public final class Marker11 implements Factory {
    @Override
    public Object get() {
        return null;
    }
}
