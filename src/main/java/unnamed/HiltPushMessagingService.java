/*
 * Base for a Firebase push-message service that creates its component manager lazily and injects
 * the concrete receiver service once, in onCreate, before the Firebase base class runs its own
 * setup.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessagingService;

import net.quarotro.android.messages.PushMessageReceiverService;

public abstract class HiltPushMessagingService extends FirebaseMessagingService
    implements Provider5 {

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object provide() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.provide();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to a single run; the cast requires this object to be a
        // PushMessageReceiverService.
        if (!injected) {
            injected = true;
            ((PushReceiverInjector) provide()).inject((PushMessageReceiverService) this);
        }
        super.onCreate();
    }
}
