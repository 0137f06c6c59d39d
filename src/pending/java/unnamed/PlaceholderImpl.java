package unnamed;

/**
 * Provider3 implementation with no members of its own. Constructing it does nothing else.
 */
public final class PlaceholderImpl implements Provider3 {
    public PlaceholderImpl() {
    }
}
