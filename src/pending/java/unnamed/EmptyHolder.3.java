package unnamed;

/**
 * Has no members and cannot do anything.
 */
public final class EmptyHolder {
}
