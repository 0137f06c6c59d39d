/*
 * Builds the Google Sign-In API descriptor once, during class initialization, and exposes it
 * together with the client builder it uses.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignInApi {
    public static final com.google.android.gms.common.api.a GOOGLE_SIGN_IN_API;

    public static final SignInClientBuilder CLIENT_BUILDER;

    static {
        com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
        new com.google.android.gms.common.api.a.g<>();
        // CLIENT_BUILDER and the API descriptor share this one builder instance.
        SignInClientBuilder clientBuilder = new SignInClientBuilder();
        CLIENT_BUILDER = clientBuilder;
        new InternalSignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        // The descriptor pairs the name SignIn.API with that builder and with the client key
        // created in the first statement.
        GOOGLE_SIGN_IN_API = new com.google.android.gms.common.api.a<>("SignIn.API", clientBuilder, clientKey);
    }
}
