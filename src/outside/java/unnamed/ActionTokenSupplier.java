/*
 * Returns one of two values when invoked, chosen by variant: 0 calls the notification action
 * utility's d(), and any other value calls ChallengeResultCancelled.a1().
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationActionUtils;

import kotlin.jvm.functions.Function0;

public final class ActionTokenSupplier implements Function0 {
    public final int variant;

    public ActionTokenSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeNotificationActionUtils.d();
            default:
                return ChallengeResultCancelled.a1();
        }
    }
}
