package unnamed;

import rx.functions.Action1;

/**
 * Wraps one handler to serve a callback interface (two more stand in src/outside/java/unnamed/ActionCallbackAdapter.2.java);
 * the method casts the handler to its own type.
 */
public final class ActionCallbackAdapter implements Action1<Throwable> {
    public final Object handler;

    public ActionCallbackAdapter(Object handler) {
        super();
        this.handler = handler;
        return;
    }

    @Override
    public final void call(Throwable throwable) {
        PermitPresenter presenter = (PermitPresenter) this.handler;
        // A null error is ignored and nothing is recorded.
        if (throwable != null) {
            presenter.getErrorRecorder().logException(throwable);
        }
        return;
    }
}
