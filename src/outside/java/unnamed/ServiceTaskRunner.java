/*
 * Controls one session listener key across threads. accept takes the current session's key under
 * the lock and clears it, so each key is sent at most once. With a key it forwards the request
 * through sender; without one it completes with false. release marks the runner inactive and
 * cancels the outstanding key. setSession swaps the session and clears the old one's key.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceTaskRunner implements ThrowingBiConsumer, StatefulController {

    public final CallbackRegistry callbacks;
    /**
     * Starts true and is set to false only by release. accept passes its value at the moment the
     * key was taken.
     */
    public boolean active;
    public SessionState pending;
    public final TaskSender sender;

    public ServiceTaskRunner(CallbackRegistry callbacks, SessionState session, TaskSender sender) {
        this.callbacks = callbacks;
        this.active = true;
        this.pending = session;
        this.sender = sender;
    }

    @Override
    public final synchronized SessionState getSession() {
        return pending;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskRequest request = (TaskRequest) obj;
        PaymentTaskSource completionSource = (PaymentTaskSource) obj2;

        SessionState.ListenerKey key;
        boolean wasActive;

        // The key is read and cleared in one locked step, so two concurrent accepts can't both
        // obtain the same key.
        synchronized (this) {
            SessionState session = pending;
            key = session.holder;
            wasActive = this.active;
            session.holder = null;
        }

        if (key != null) {
            sender.send(request, key, wasActive, completionSource);
        } else {
            // Without a key the request is not sent, and the caller's source completes with false.
            completionSource.complete(Boolean.FALSE);
        }

    }

    @Override
    public final void release() {
        SessionState.ListenerKey key;
        synchronized (this) {
            active = false;
            // The key is read but not cleared here, and the cancel call runs outside the lock.
            key = pending.holder;
        }
        if (key != null) {
            callbacks.cancel(key, 2441);
        }
    }

    @Override
    public final synchronized void setSession(SessionState session) {
        // Re-setting the same session is a no-op; otherwise the outgoing session loses its key
        // before it is replaced.
        if (pending != session) {
            pending.holder = null;
            pending = session;
        }
    }
}
