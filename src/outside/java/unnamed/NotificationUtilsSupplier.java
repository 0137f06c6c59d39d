/*
 * No-argument supplier that returns the result of BrazeNotificationUtils.s() each time it is
 * invoked.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationUtilsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.s();
    }
}
