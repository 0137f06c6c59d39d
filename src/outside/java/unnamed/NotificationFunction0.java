/*
 * Picks one of three static calls by kind when invoked: 0 calls BrazeNotificationActionUtils.f, 1
 * calls ChallengeResultCancelled.z1, and any other value com.braze.support.k.b, returning that
 * call's result.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationActionUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationFunction0 implements Function0 {
    public final int kind;

    public NotificationFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationActionUtils.f();
            case 1:
                return ChallengeResultCancelled.z1();
            default:
                return com.braze.support.k.b();
        }
    }
}
