/*
 * Function that opens the SharedPreferences file named NETWORK_CONFIG through the application
 * context each time it is invoked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class NetworkConfigPreferencesProvider implements Function0<SharedPreferences> {
    public final AppContext app;

    public NetworkConfigPreferencesProvider(AppContext app) {
        this.app = app;
    }

    @Override
    public final SharedPreferences invoke() {
        Context applicationContext = this.app.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE; the framework returns the same instance for repeated
        // requests of one file name.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("NETWORK_CONFIG", 0);
        return sharedPreferences;
    }
}
