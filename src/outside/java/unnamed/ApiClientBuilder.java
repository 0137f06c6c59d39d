/*
 * A factory for the Play services Api. It casts the untyped options to ServiceClientOptions and
 * forwards them, with every other argument, to a new AuthServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class ApiClientBuilder extends Api.AbstractClientBuilder {
    public ApiClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings clientSettings, Object obj, ConnectionCallbacksHandler callbacks, ConnectionFailureListener listener) {
        // A non-null options object of another type makes this cast throw ClassCastException.
        ServiceClientOptions options = (ServiceClientOptions) obj;
        return new AuthServiceClient(context, looper, clientSettings, options, callbacks, listener);
    }
}
