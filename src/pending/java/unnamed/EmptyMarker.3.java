package unnamed;

/**
 * Declares no members; it exists only as a type implementing Marker.
 */
public final class EmptyMarker implements Marker {}
