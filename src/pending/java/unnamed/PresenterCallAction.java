package unnamed;

import rx.functions.Action0;

public final class PresenterCallAction implements Action0 {
    public final ActionHost host;

    public PresenterCallAction(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void call() {
        // Marks the host's target inactive when the action runs.
        host.target.setActive(false);
    }
}
