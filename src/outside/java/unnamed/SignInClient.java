/*
 * A GoogleApi client bound to one Api, built once in the static block from a ClientBuilderFactory
 * and a new ClientKey. Each client instance also gets its own sessionId from SessionIdGenerator
 * when it is constructed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class SignInClient extends GoogleApi {
    public static final Api API;
    public final String sessionId = SessionIdGenerator.generate();

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ClientBuilderFactory clientBuilderFactory = new ClientBuilderFactory();
        API = new Api<>("Auth.Api.Identity.SignIn.API", clientBuilderFactory, clientKey);
    }

    public SignInClient(@NonNull HiddenActivity hiddenActivity, @NonNull SignInApiOptions signInApiOptions) {
        // The same activity is passed twice, as context and as activity, together with the shared
        // API, the given options and the default settings.
        super(hiddenActivity, hiddenActivity, API, signInApiOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
