package unnamed;

import dagger.internal.Factory;

/**
 * Marker type with no members of its own.
 */
public final class NoOpMarker2 implements Factory {
}
