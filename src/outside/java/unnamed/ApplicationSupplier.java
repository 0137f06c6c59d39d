/*
 * Zero-argument function whose type picks the work. Type 0 runs the wrapped Function0 and returns
 * Unit. Any other value passes the target, cast to Application, to ChallengeResultCancelled.n and
 * returns what that gives.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationSupplier implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The target must be a Function0 when type is 0 and an Application otherwise, or invoke fails
     * its cast.
     */
    public ApplicationSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.n((Application) this.target);
        }
    }
}
