/*
 * builds the client for a Play services API, turning optional wallet options into a
 * WalletServiceClient bound to the given context, looper, settings and callbacks
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ApiClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f c(Context context, Looper looper, ApiClientSettings settings, Object obj,
            com.google.android.gms.common.api.c.a callbacks, com.google.android.gms.common.api.c.b failureListener) {
        WalletApi.WalletOptions walletOptions = (WalletApi.WalletOptions) obj;
        // when no options are given, a default built from a fresh OptionsBuilder is used, so the
        // client still gets an environment, API version, session id and test-mode flag
        if (walletOptions == null) {
            walletOptions = new WalletApi.WalletOptions(new WalletApi.WalletOptions.OptionsBuilder());
        }
        return new WalletServiceClient(context, looper, settings, callbacks, failureListener, walletOptions.environment, walletOptions.apiVersion, walletOptions.sessionId, walletOptions.testMode);
    }
}
