package unnamed;

import net.quarotro.android.web.services.PreLoadBroadcastReceiver;

/**
 * Injects the data pre-loading receiver from the app's component.
 */
public interface PreLoadBroadcastReceiverEntryPoint {
    void inject(PreLoadBroadcastReceiver receiver);
}
