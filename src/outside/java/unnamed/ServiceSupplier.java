/*
 * Function0 that returns the result of one of three Braze static calls: types 0 and 1 pick the
 * first two, every other value the third.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int type;

    public ServiceSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BrazeInAppMessageManager.d();
            case 1:
                return com.braze.managers.h.h();
            default:
                return com.braze.storage.r.d();
        }
    }
}
