package unnamed;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface SourceFunction<I, O> {
    O apply(I input);
}
