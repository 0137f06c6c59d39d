package net.quarotro.android;

import java.security.Security;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * Installs the Android Keystore stand-in before Robolectric creates the application (the app's DI component opens
 * the key store while the application starts); a device installs its own keystore provider.
 */
public final class KeyStoreStandInPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }
}
