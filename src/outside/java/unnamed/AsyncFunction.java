/*
 * Turns an input into an AsyncResult of the output and may throw any exception.
 */
package unnamed;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    AsyncResult<O> apply(I input) throws Exception;
}
