/*
 * Connection and sign-in callbacks for a Google API client. F starts sign-in through signInClient,
 * Y passes a ConnectionResult to signInManager.notifyFailure, and S looks up the pending
 * ApiCallRequest for the manager's apiKey. onSignInComplete posts the result onto mainHandler.
 * signInClient and signInManager are not set by the constructor and must be assigned before these
 * callbacks run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInConnectionListener extends SignInCallbacksStub implements com.google.android.gms.common.api.c.a, com.google.android.gms.common.api.c.b {
    public static final ApiClientBuilder defaultLogger = GoogleSignInApi.clientBuilder;
    public final ApiClientSettings clientSettings;
    public final Handler mainHandler;
    public SignInApiClient signInClient;
    public final Set requestedScopes;
    public GoogleApiConnectionListener signInManager;
    public final Context context;
    public final ApiClientBuilder logger;

    public SignInConnectionListener(Context context, MainLooperHandler handler, @NonNull ApiClientSettings settings) {
        this.context = context;
        this.mainHandler = handler;
        this.clientSettings = settings;
        // requestedScopes is read once from settings.requiredScopes at construction.
        this.requestedScopes = settings.requiredScopes;
        this.logger = defaultLogger;
    }

    @Override
    public final void F(Bundle bundle) {
        this.signInClient.signIn(this);
    }

    @Override
    public final void Y(@NonNull ConnectionResult connectionResult) {
        this.signInManager.notifyFailure(connectionResult);
    }

    @Override
    public final void S(int cause) {
        GoogleApiConnectionListener googleApiConnectionListener = this.signInManager;
        ApiCallRequest request = (ApiCallRequest) googleApiConnectionListener.owner.connections.get(googleApiConnectionListener.apiKey);
        // No request registered under the key means nothing happens.
        if (request != null) {
            if (request.pendingSignIn) {
                // A request still waiting on sign-in is failed with ConnectionResult code 17;
                // otherwise the cause is forwarded to the request's own S.
                request.failConnection(new ConnectionResult(17, null, null));
            } else {
                request.S(cause);
            }
        }
    }

    @Override // unnamed.SignInCallbacksStub
    public final void onSignInComplete(com.google.android.gms.signin.internal.zak zak) {
        // Posting moves the result handling onto mainHandler's thread; SignInResultRunnable
        // receives this listener and the result.
        this.mainHandler.post(new SignInResultRunnable(this, zak));
    }
}
