/*
 * A handler that takes a Throwable, ignores it, and removes the captured task from the holder's
 * Android Handler, so any pending run of that task is cancelled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveCallbackAction implements Function1 {
    public final HandlerHolder holder;
    public final RemovableTask callback;

    public RemoveCallbackAction(HandlerHolder holder, RemovableTask callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        // removeCallbacks only affects runs still queued. A task already running is not stopped.
        holder.handler.removeCallbacks(callback);
        return Unit.INSTANCE;
    }
}
