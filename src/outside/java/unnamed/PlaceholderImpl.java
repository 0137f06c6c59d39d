package unnamed;

import dagger.internal.Factory;

/**
 * Provider3 implementation with no members of its own. Constructing it does nothing else.
 */
public final class PlaceholderImpl implements Factory {
    public PlaceholderImpl() {
    }
}
