package unnamed;

/**
 * Type carrying no state.
 */
public final class EmptyMarker {}
