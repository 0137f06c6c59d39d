package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.extension.compose.style.sources.SourceState;

import rx.functions.Action1;

/**
 * Wraps one handler to serve three callback interfaces; each method casts the handler to its own
 * type.
 */
public final class ActionCallbackAdapter implements ThrowingConsumer, Action1, Expected.Action {
    public final Object handler;

    public ActionCallbackAdapter(Object handler) {
        super();
        this.handler = handler;
        return;
    }

    @Override
    public final void accept(Object value) {
        ((ActionFunction) this.handler).invoke(value);
        return;
    }

    @Override
    public final void call(Object error) {
        PermitPresenter presenter = (PermitPresenter) this.handler;
        Throwable throwable = (Throwable) error;
        // A null error is ignored and nothing is recorded.
        if (throwable != null) {
            presenter.errorRecorder.record(throwable);
        }
        return;
    }

    @Override
    public final void run(Object message) {
        SourceState.b(((SourceState) this.handler), ((String) message));
        return;
    }
}
