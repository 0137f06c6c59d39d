package unnamed;

/**
 * A functional interface which receives no values and returns no value.
 */
@FunctionalInterface
public interface VoidAction {

    void run();
}
