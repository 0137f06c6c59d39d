package unnamed;

import dagger.internal.Factory;

/**
 * Provider3 implementation whose get() yields null. Constructing it does nothing else.
 */
public final class PlaceholderImpl implements Factory {
    public PlaceholderImpl() {
    }

    @Override
    public Object get() {
        return null;
    }
}
