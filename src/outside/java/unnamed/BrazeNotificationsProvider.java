/*
 * Returns the result of a static call on the imported push-notification utility class whenever
 * invoked.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationsProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeNotificationUtils.p();
    }
}
