/*
 * Function0 whose body is chosen by type: 0, 1 and 2 each call a different Braze static method,
 * and every other value falls to the default call; the result is returned unchanged.
 */
package unnamed;

import com.braze.support.DateTimeUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeDataSupplier implements Function0 {
    public final int type;

    public BrazeDataSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BrazeInAppMessageManager.s();
            case 1:
                return DateTimeUtils.a();
            case 2:
                return UriAction.m();
            default:
                return com.braze.managers.s0.f();
        }
    }
}
