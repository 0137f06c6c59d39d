/*
 * A Function0 that returns BrazeNotificationPayload.Companion.h() on each invoke, with no caching.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class NotificationPayloadSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeNotificationPayload.Companion.h();
    }
}
