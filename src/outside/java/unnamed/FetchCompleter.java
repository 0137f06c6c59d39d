/*
 * Adapter whose single target is cast differently per method. As an AsyncTransformer it builds a
 * metering future from a capture task's control. As a Resolver it runs a fetch operation on the
 * context executor, where the completer is finished.
 */
package unnamed;

import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FetchCompleter implements AsyncTransformer, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public FetchCompleter(Object obj) {
        this.target = obj;
    }

    @Override
    public AsyncResult apply(Object obj) {
        CapturePipeline.Task task = (CapturePipeline.Task) this.target;
        Void ignored = (Void) obj;
        MeteringControl meteringControl = task.control.meteringControl;
        // getClass() acts as a null check: a null meteringControl throws NullPointerException
        // before any future is built.
        meteringControl.getClass();
        return CallbackToFutureAdapter.getFuture(new MeteringResolver(meteringControl));
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FetchReepOp fetchOp = (FetchReepOp) this.target;
        ContextProvider.executor().execute(new ObservableFutureResolver(fetchOp, completer));
        // The returned string is the future's debug tag. It joins the operation with the uptime at
        // attach time, for example op [fetch@12345].
        return fetchOp + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }
}
