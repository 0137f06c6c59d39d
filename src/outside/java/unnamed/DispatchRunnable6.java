/*
 * Delivers one notification to a session's current listener when run. owner.holder is read only at
 * run time, so a holder cleared after posting makes the run do nothing.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final SessionState owner;
    public final SessionState.ListenerNotifier l;

    public DispatchRunnable6(SessionState owner, SessionState.ListenerNotifier l) {
        this.owner = owner;
        this.l = l;
    }

    @Override
    public final void run() {
        SessionState sessionState = owner;
        SessionState.ListenerNotifier n = l;

        SessionState.ListenerKey h = sessionState.holder;
        if (h == null)
            return;

        n.notifyListener(h.listener);
    }
}
