/*
 * Listener with two callbacks, onStarted and onFinished, both taking no arguments.
 */
package unnamed;

public interface ProgressListener<S> {

    void onStarted();

    void onFinished();
}
