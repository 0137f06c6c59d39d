/*
 * Builder that creates a ServiceClient from the given context, looper, settings and both
 * listeners, passing the fixed value 23; the Object argument is not used.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder2 extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
        return new ServiceClient(context, looper, 23, clientSettings, connectionCallbacks, connectionFailureListener);
    }
}
