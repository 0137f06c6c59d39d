/*
 * Callback interface whose single method, onDone, takes no arguments.
 */
package unnamed;

public interface ResultCallback8<T> {
    void onDone();
}
