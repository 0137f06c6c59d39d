/*
 * Declares a session holder that can be read, replaced, closed, queried for an integer state and
 * given a listener.
 */
package unnamed;

public interface ManagedSession {
    void close();

    EncodedBytes getSession();

    int getState();

    void registerListener(Listener listener);

    void setSession(EncodedBytes encodedBytes);

    interface Listener {
    }
}
