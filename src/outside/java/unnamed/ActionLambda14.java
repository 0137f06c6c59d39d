/*
 * Zero-argument callback whose kind selects between setting a MutableState to true and returning
 * ChallengeResultCancelled.L1 for an Application.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionLambda14 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda14(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) this.target).setValue(true);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 reaches here, and target must then be an Application.
                return ChallengeResultCancelled.L1((Application) this.target);
        }
    }
}
