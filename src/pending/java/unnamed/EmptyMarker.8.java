package unnamed;

/**
 * Has no members; its only use can be as a type or marker.
 */
public final class EmptyMarker {}
