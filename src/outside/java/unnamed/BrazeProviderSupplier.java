/*
 * Zero-argument supplier whose result is chosen by kind: kind 1 yields Unit, and any kind other
 * than 0 or 1 yields the in-app message view helper's a() result.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeProviderSupplier implements Function0 {
    public final int kind;

    public BrazeProviderSupplier(int k) {
        this.kind = k;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 1:
                return Unit.INSTANCE;
            default:
                return InAppMessageHtmlBaseView$messageWebView$7.a();
        }
    }
}
