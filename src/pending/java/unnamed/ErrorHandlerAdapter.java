package unnamed;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ErrorHandlerAdapter implements Action1, Func1 {
    public final Object delegate;

    public ErrorHandlerAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Requires delegate to be a PermitPresenter, while callFunction requires a ResultMapper4;
     * otherwise the cast throws ClassCastException.
     */
    public void call(Object error) {
        ((PermitPresenter)this.delegate).showErrorMessage((Throwable)error);
    }

    public Object callFunction(Object value) {
        return (Observable)((ResultMapper4)this.delegate).invoke(value);
    }
}
