/*
 * Deferred action whose kind decides what invoke does with the stored target. Kind 0 calls a
 * Function1 with DistributionType.SMS, and kind 1 calls a Function0; both return Unit. Kind 2
 * passes an Application to ChallengeResultCancelled.k0, and any other kind passes the target to
 * com.braze.communication.dust.h.a; both return the call's result.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.core.type.DistributionType;

public final class DeferredActionProvider implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredActionProvider(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(DistributionType.SMS);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                return ChallengeResultCancelled.k0((Application) this.target);
            default:
                return com.braze.communication.dust.h.a((com.braze.communication.dust.h) this.target);
        }
    }
}
