package unnamed;

import rx.functions.Action0;

public final class PresenterCallAction implements Action0 {
    public final PermitPresenter host;

    public PresenterCallAction(PermitPresenter host) {
        this.host = host;
    }

    @Override
    public final void call() {
        // Hides the host's progress when the action runs.
        host.view.setProgressVisible(false);
    }
}
