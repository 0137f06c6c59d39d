/*
 * Callback with a single method that signals completion and passes no result value, whatever T is.
 */
package unnamed;

public interface CompletionListener3<T> {
    void onComplete();
}
