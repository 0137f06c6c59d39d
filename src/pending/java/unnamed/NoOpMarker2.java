package unnamed;

/**
 * Marker type with no members of its own.
 */
public final class NoOpMarker2 implements Provider3 {
}
