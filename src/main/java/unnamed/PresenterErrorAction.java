package unnamed;

import rx.functions.Action1;

/**
 * An error of the permit presenter's streams shows the presenter's error message. kind 0 (the
 * permit application's observation) is the only kind the tree uses.
 */
public final class PresenterErrorAction implements Action1<Throwable> {
    public final PermitPresenter presenter;
    public final int kind;

    public PresenterErrorAction(PermitPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void call(Throwable error) {
        this.presenter.showErrorMessage(error);
    }
}
