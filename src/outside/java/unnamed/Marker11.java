package unnamed;

import dagger.internal.Factory;

/**
 * Implements Provider3 with no members of its own.
 */
public final class Marker11 implements Factory {
}
