package unnamed;

import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver;

/**
 * Injects the push-token registration receiver from the app's component.
 */
public interface PushTokenReceiverEntryPoint {
    void inject(PushTokenRegistrationBroadcastReceiver receiver);
}
