/*
 * Client builder that returns a CodeScannerClient built from the context, looper, client settings
 * and connection callbacks, with the fixed value 308 passed in as well.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ScannerClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ApiClientSettings clientSettings, Object obj, ApiConnectionCallbacks connectionCallbacks, ApiConnectionFailedListener connectionFailedListener) {
        com.google.android.gms.common.api.a.d.b options = (com.google.android.gms.common.api.a.d.b) obj;
        return new CodeScannerClient(context, looper, 308, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
