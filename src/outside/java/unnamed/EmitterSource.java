/*
 * Pushes values into the SourceEmitter it receives and may throw.
 */
package unnamed;

public interface EmitterSource<T> {
    void subscribe(SourceEmitter<T> emitter) throws Exception;
}
