/*
 * Runs a Function0 on the thread of the host view's handler. The action runs at once when the
 * current thread's looper is that handler's looper; otherwise it is posted to the handler to run
 * later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewPostAction implements Function1 {
    public final androidx.compose.foundation.text.contextmenu.internal.a host;

    public ViewPostAction(androidx.compose.foundation.text.contextmenu.internal.a host) {
        super();
        this.host = host;
    }

    public final Object invoke(Object action) {
        androidx.compose.foundation.text.contextmenu.internal.a decoratingCacheView = this.host;
        Function0 action2 = (Function0) action;
        View cacheView = decoratingCacheView.a;
        Handler currentHandler = cacheView.getHandler();
        // A view with no handler yields null here. That matches when Looper.myLooper() is also
        // null, so a call from a thread without a looper then runs the action directly.
        if ((currentHandler != null ? currentHandler.getLooper() : null) == Looper.myLooper()) {
            action2.invoke();
        } else {
            Handler handler = cacheView.getHandler();
            // On a looper thread whose view has no handler, the action is dropped without running.
            if (handler != null) {
                handler.post(() -> action2.invoke());
            }
        }

        return Unit.INSTANCE;
    }
}
