/*
 * A Function0 that returns the result of BrazeNotificationUtils.e() on every invoke.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier2 implements Function0 {
    public final Object invoke() {
        return BrazeNotificationUtils.e();
    }
}
