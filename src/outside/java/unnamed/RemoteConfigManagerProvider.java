/*
 * Provider that returns the Firebase Performance RemoteConfigManager singleton, checked to be
 * non-null before it is handed out.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerProvider implements InstanceProvider {
    @Override
    public final Object get() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        ProvisionChecks.requireNonNull(instance);
        return instance;
    }
}
