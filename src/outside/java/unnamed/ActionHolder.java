/*
 * Keeps a ConnectionCallbacks delegate and registers as a
 * TelemetryClient.ConnectionFailedListener.
 */
package unnamed;

public final class ActionHolder implements TelemetryClient.ConnectionFailedListener {
    public final ConnectionCallbacks delegate;
    public ActionHolder(ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }
}
