/*
 * Builds the Google Sign-In API descriptor once, in a static initializer, from its name, a sign-in
 * client builder and a new client key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInConstants {

    @NonNull
    public static final com.google.android.gms.common.api.a<GoogleSignInOptions> GOOGLE_SIGN_IN_API;

    static {
        new com.google.android.gms.common.api.a.g<>();
        com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
        new ProxyClientBuilder();
        SignInClientBuilder clientBuilder = new SignInClientBuilder();
        com.google.android.gms.common.api.a<AuthProxyOptions> proxyApi = AuthProxyApis.AUTH_PROXY_API;
        GOOGLE_SIGN_IN_API = new com.google.android.gms.common.api.a<>("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
