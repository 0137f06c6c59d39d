/*
 * Immutable holder that pairs a StatusCallback with an integer id and an api options object, all
 * set once by the constructor.
 */
package unnamed;

public final class ClientHolder {
    public final StatusCallback client;
    public final int clientId;
    public final com.google.android.gms.common.api.b apiOptions;

    public ClientHolder(StatusCallback callback, int i, com.google.android.gms.common.api.b options) {
        this.client = callback;
        this.clientId = i;
        this.apiOptions = options;
    }
}
