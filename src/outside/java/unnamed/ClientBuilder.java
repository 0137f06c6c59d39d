/*
 * Client builder for a Google Play services API: buildClient casts the API options to the client
 * options type and creates a code scanner client from them, along with the context, looper,
 * settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        ClientOptions clientOptions = (ClientOptions) apiOptions;
        return new CodeScannerClient(context, looper, clientSettings, clientOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
