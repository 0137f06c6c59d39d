package unnamed;

/**
 * Implementation that adds no behaviour.
 */
public final class NoOpImpl implements Provider3 {

    public NoOpImpl() {
    }
}
