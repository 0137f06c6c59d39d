/*
 * Zero-argument supplier whose variant picks the result. Variant 0 returns
 * BrazeGeofenceManager.B(), and any other value returns InAppMessageHtmlBase.o().
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceSupplier implements Function0 {
    public final int variant;

    public LazyInstanceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeGeofenceManager.B();
            default:
                return InAppMessageHtmlBase.o();
        }
    }
}
