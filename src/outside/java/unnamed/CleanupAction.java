/*
 * A no-argument callback that requests focus for the stored handle and then runs the stored
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
    public final FocusRequestHandle target;
    public final Function0 callback;

    public CleanupAction(FocusRequestHandle target, Function0 callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Focus is requested first, so the callback runs after the request has been made.
        FocusRequestHandle.requestFocus(target);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
