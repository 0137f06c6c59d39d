/*
 * Supplier selected by variant. Variant 0 calls g on the notification style factory companion, and
 * any other variant returns the result of ChallengeResultCancelled.X0.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class DeferredResultSupplier implements Function0 {
    public final int variant;

    public DeferredResultSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            default:
                return ChallengeResultCancelled.X0();
        }
    }
}
