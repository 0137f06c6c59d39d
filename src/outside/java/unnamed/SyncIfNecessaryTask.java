/*
 * Action that, on perform, calls startSyncIfNecessary on the owner's enclosing FirebaseMessaging
 * instance, but only when the owner's b() returns true.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SyncIfNecessaryTask implements Action {
    public final FirebaseMessaging.a owner;

    public SyncIfNecessaryTask(FirebaseMessaging.a autoInit) {
        this.owner = autoInit;
    }

    @Override
    public final void perform() {
        FirebaseMessaging.a autoInit = this.owner;
        if (autoInit.b()) {
            autoInit.this$0.startSyncIfNecessary();
        }
    }
}
