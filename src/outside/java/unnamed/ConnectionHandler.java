/*
 * A Handler on the given looper that serves its connector. Message 1 runs an OwnedAction under the
 * connector's lock. Message 2 rethrows the RuntimeException it carries on the looper thread.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class ConnectionHandler extends MainLooperHandler {
    public final ApiClientConnector this$0;

    public ConnectionHandler(ApiClientConnector apiClientConnector, Looper looper) {
        super(looper);
        this.this$0 = apiClientConnector;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            OwnedAction ownedAction = (OwnedAction) message.obj;
            ApiClientConnector apiClientConnector = this.this$0;
            // getClass() acts as a null check, so a missing action fails before the lock is taken.
            ownedAction.getClass();
            // Holding the lock makes the state comparison and perform() one step relative to other
            // holders of the same lock.
            apiClientConnector.lock.lock();
            try {
                // Only run the action if the connector is still in the state it was queued for.
                if (apiClientConnector.state == ownedAction.owner) {
                    ownedAction.perform();
                }
            } finally {
                apiClientConnector.lock.unlock();
            }
        } else if (i != 2) {
            int length = String.valueOf(i).length();
            new StringBuilder(length + 20);
        } else {
            // The cast assumes message 2 always carries a RuntimeException.
            throw ((RuntimeException) message.obj);
        }
    }
}
