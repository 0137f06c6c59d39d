package unnamed;

import rx.functions.Action0;

/**
 * Shows the presenter's progress when the permit details load starts.
 */
public final class LoadingStartAction implements Action0 {
    public final PermitPresenter target;

    public LoadingStartAction(PermitPresenter permitPresenter) {
        this.target = permitPresenter;
    }

    @Override
    public final void call() {
        this.target.view.setProgressVisible(true);
    }
}
