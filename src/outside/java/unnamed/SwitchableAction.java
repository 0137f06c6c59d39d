/*
 * Function0 whose mode decides how target is used: mode 0 treats it as a MutableState, sets it to
 * the HIDDEN bottom-sheet event and returns Unit; any other mode, e.g. 1, passes it as an
 * Application to ChallengeResultCancelled.X and returns that result. A target of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class SwitchableAction implements Function0 {

    public final int mode;

    public final Object target;

    public SwitchableAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0:
                ((MutableState) target).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.X((Application) target);
        }
    }
}
