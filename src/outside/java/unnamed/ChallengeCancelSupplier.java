/*
 * Returns a value chosen by kind: kinds 0 and 1 give Unit, and any other kind gives
 * ChallengeResultCancelled.s0().
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeCancelSupplier implements Function0 {
    public final int kind;

    /**
     * The argument is not read. Kind is fixed at 1, so invoke returns Unit.
     */
    public ChallengeCancelSupplier(androidx.room.e _this) {
        this.kind = 1;
    }

    public ChallengeCancelSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.s0();
        }
    }
}
