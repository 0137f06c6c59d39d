package unnamed;

/**
 * Implements Provider3 with no members of its own.
 */
public final class Marker11 implements Provider3 {
}
