/*
 * Zero-argument function selected by kind: 0 and 1 return the results of library helpers, and any
 * other kind returns Unit.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultInvokeFunction implements Function0 {
    public final int kind;

    public DefaultInvokeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 1:
                // The static b() call needs no target, so this function stores only its kind.
                return InAppMessageHtmlBaseView$messageWebView$7.b();
            default:
                return Unit.INSTANCE;
        }
    }
}
