/*
 * ThrowingRunnable that, when run, calls refresh() on the stored LoginPresenter's view.
 */
package unnamed;

public final class ScheduledCallback implements ThrowingRunnable {
    public final LoginPresenter owner;

    public ScheduledCallback(LoginPresenter owner) { this.owner = owner; }

    @Override
    public final void run() {
        owner.view.refresh();
    }
}
