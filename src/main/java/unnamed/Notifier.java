/*
 * Single-method contract for pushing a notification out to listeners.
 */
package unnamed;

public interface Notifier<S> {
    void notifyListeners();
}
