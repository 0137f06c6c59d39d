package unnamed;

import dagger.internal.Factory;

/**
 * Marker implementation with no members of its own.
 */
public final class EmptyImpl implements Factory {
}
