/*
 * Adapts a static utility call to Function0, returning that call's result each time invoke runs.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationChannelSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeNotificationUtils.l();
    }
}
