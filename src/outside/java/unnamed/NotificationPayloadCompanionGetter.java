/*
 * No-argument function that returns the result of a static call on the Braze notification payload
 * companion.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class NotificationPayloadCompanionGetter implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeNotificationPayload.Companion.e();
    }
}
