/*
 * Function0 whose invoke returns the result of calling f() through a Companion-typed reference.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class NotificationStyleProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return ((BrazeNotificationStyleFactory.Companion) null).f();
    }
}
