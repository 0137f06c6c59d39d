package unnamed;

/**
 * Has no members; it is used only as a distinct type.
 */
public final class EmptyMarker {}
