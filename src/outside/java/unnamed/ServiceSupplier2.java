/*
 * Supplier whose kind selects a static accessor. Kind 0 returns a value from
 * BrazeInAppMessageManager, kind 1 a value from ChallengeResultCancelled, and any other kind a
 * value from a Braze storage class.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier2 implements Function0 {
    public final int kind;

    public ServiceSupplier2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.u();
            case 1:
                return ChallengeResultCancelled.g2();
            default:
                return com.braze.storage.s.a();
        }
    }
}
