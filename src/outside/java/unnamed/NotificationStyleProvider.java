/*
 * A no-argument callback that returns the result of e called on
 * BrazeNotificationStyleFactory.Companion.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class NotificationStyleProvider implements Function0 {

    @Override
    public final Object invoke() {
        return ((BrazeNotificationStyleFactory.Companion) null).e();
    }
}
