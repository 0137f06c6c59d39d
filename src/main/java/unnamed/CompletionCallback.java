/*
 * Declares a one-method callback typed by E; onComplete takes no arguments.
 */
package unnamed;

@TypeUseMarker
public interface CompletionCallback<E> {
    void onComplete();
}
