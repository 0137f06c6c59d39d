/*
 * Function0 whose action is chosen by kind, with target cast to the type that kind needs.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mfv.ui.reset.ResetAccountAction;
import net.quarotro.android.mfv.ui.reset.ResetAccountViewModel;
import androidx.compose.runtime.State;

public final class SwitchableTargetAction
implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableTargetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ChallengeResultCancelled.F1((Application)this.target);
            }
            case 1: {
                // Kind 1 reports whether the state's number is strictly positive: 0.0 gives false
                // and 0.25 gives true.
                boolean bl = ((Number)((State)this.target).getValue()).floatValue() > 0.0f;
                return bl;
            }
            // Kind 0 falls through to submit CancelButtonTapped to the ResetAccountViewModel and
            // return Unit.
            case 0: 
        }
        ((ResetAccountViewModel)this.target).submitAction(ResetAccountAction.CancelButtonTapped.INSTANCE);
        return Unit.INSTANCE;
    }
}
