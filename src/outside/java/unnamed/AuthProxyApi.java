/*
 * Holds one static API descriptor named "Auth.PROXY_API" for ProxyOptions, built at class
 * initialization from a new ApiClientBuilder and a new client key.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AuthProxyApi {

    @NonNull
    public static final com.google.android.gms.common.api.a<ProxyOptions> API;
    static {
        com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
        ApiClientBuilder apiClientBuilder = new ApiClientBuilder();

        API = new com.google.android.gms.common.api.a<>("Auth.PROXY_API", apiClientBuilder, clientKey);
    }
}
