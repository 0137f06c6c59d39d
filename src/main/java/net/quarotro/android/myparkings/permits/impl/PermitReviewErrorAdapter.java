package net.quarotro.android.myparkings.permits.impl;

import rx.functions.Action1;

import unnamed.PermitPurchasePresenter;

/**
 * Error callback for a subscription. Each call only creates a reference to the presenter's
 * dispatchError and never invokes it, so nothing is dispatched.
 */
public final class PermitReviewErrorAdapter implements Action1<Throwable> {
    public final PermitPurchasePresenter presenter;

    public PermitReviewErrorAdapter(PermitPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable error) {
        // Only builds the reference to the presenter's dispatchError; it is not invoked here.
        new ShowErrorFunctionReference(1, presenter, PermitPurchasePresenter.class, "dispatchError",
                "dispatchError(Ljava/lang/Throwable;)V", 0);
    }
}
