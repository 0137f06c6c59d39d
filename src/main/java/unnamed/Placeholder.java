package unnamed;

/**
 * Has no members; only its type can carry meaning.
 */
public final class Placeholder {
}
