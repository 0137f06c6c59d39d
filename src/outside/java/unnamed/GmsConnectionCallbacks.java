/*
 * Callback interface for a connection's lifecycle: connected, a connection result with a boolean,
 * disconnected and sign-in required.
 */
package unnamed;

public interface GmsConnectionCallbacks extends com.google.android.gms.common.api.a.f {
    void onConnected();

    void onConnectionResult(com.google.android.gms.common.internal.b accessor, boolean z);

    void onDisconnected();

    void onSignInRequired(SignInListener listener);
}
