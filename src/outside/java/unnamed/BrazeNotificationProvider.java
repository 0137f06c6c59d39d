/*
 * Zero-argument function that returns, unchanged, whatever BrazeNotificationUtils.m0 yields.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeNotificationUtils.m0();
    }
}
