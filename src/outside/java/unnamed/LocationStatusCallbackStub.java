/*
 * Binder stub for the location-status callback interface that holds a result handler.
 */
package unnamed;

public final class LocationStatusCallbackStub extends BinderStub {
    public final ResultHandler callback;

    public LocationStatusCallbackStub(ResultHandler callback) {
        // Binder accepts incoming transactions only when the descriptor matches the remote
        // interface.
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = callback;
    }
}
