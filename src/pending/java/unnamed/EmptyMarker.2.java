package unnamed;

/**
 * Holds no state; the type itself is the only content.
 */
public final class EmptyMarker {}
