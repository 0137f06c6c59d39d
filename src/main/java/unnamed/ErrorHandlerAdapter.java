package unnamed;

import rx.functions.Action1;

public final class ErrorHandlerAdapter implements Action1<Throwable> {
    public final Object delegate;

    public ErrorHandlerAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Requires delegate to be a PermitPresenter; otherwise the cast throws ClassCastException.
     */
    public void call(Throwable error) {
        ((PermitPresenter)this.delegate).showErrorMessage(error);
    }
}
