/*
 * Returns Unit for kind 0, ChallengeResultCancelled.J0() for kind 1, and the result of
 * com.braze.managers.v.a() for every other kind.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier3 implements Function0 {
    @Override
    public final Object invoke() {
        int s = this.kind;

        return s != 0 ? s != 1 ? com.braze.managers.v.a() : ChallengeResultCancelled.J0() : Unit.INSTANCE;
    }

    public final int kind;

    public SwitchSupplier3(int n) {
        this.kind = n;
    }
}
