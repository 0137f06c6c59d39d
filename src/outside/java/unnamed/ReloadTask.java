/*
 * Tells the session handler's current activity to reload.
 */
package unnamed;

public final class ReloadTask implements RxAction {

    public final SessionHandler target;

    public ReloadTask(SessionHandler object) {
        this.target = object;
    }

    @Override
    public final void run() {
        SessionHandler sessionHandler = target;
        // The activity is read from the handler when run executes, not when the task is built.
        sessionHandler.activity.reload();
    }
}
