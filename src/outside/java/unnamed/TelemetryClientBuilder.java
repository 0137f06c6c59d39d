/*
 * Client builder whose b override ignores apiOptions. It creates a TelemetryServiceClient from the
 * given context, looper, settings and connection callbacks, with the fixed value 449 as its third
 * argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener onConnectionFailedListener) {
        return new TelemetryServiceClient(context, looper, 449, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
