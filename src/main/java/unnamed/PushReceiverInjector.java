/*
 * Declares one callback that takes a PushMessageReceiverService target; each implementation
 * decides what it does with it.
 */
package unnamed;

import net.quarotro.android.messages.PushMessageReceiverService;

public interface PushReceiverInjector {
    void inject(PushMessageReceiverService target);
}
