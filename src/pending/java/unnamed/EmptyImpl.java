package unnamed;

/**
 * Marker implementation with no members of its own.
 */
public final class EmptyImpl implements Provider3 {
}
