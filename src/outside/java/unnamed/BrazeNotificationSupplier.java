/*
 * Function0 that returns whatever BrazeNotificationUtils.J() returns, each time it is invoked.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeNotificationUtils.J();
    }
}
