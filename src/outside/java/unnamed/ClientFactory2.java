/*
 * Builds a Google Play services API client: b returns a new ClientImpl on each call, made from the
 * context, looper, settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory2 extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
        // Options must be a SingletonKey or null, or the cast throws ClassCastException.
        SingletonKey options = (SingletonKey) apiOptions;
        return new ClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailureListener);
    }
}
