/*
 * Rx Action0 that hides the progress indicator on the view of the presenter fixed at construction
 * each time it is called.
 */
package unnamed;

import rx.functions.Action0;

public final class ToggleOffAction implements Action0 {
    public final PermitPresenter target;

    public ToggleOffAction(PermitPresenter permitPresenter) {
        this.target = permitPresenter;
    }

    public final void call() {
        this.target.view.setProgressVisible(false);
    }
}
