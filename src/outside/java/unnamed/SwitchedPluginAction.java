/*
 * One Function0 class for four callbacks chosen by switching_field. Case 0 reports a number entry
 * to the payment navigation and returns Unit. Case 1 returns whether the list can scroll in either
 * direction. Case 2 unwraps a State's number as a Float. Any other value returns
 * ChallengeResultCancelled.k applied to the Application.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class SwitchedPluginAction implements Function0 {
    public final int switching_field;
    public final Object target;

    public SwitchedPluginAction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((PaymentFlowNavigation) this.target).onNumberEntered("Plugs List", false);
                // Only case 0 reaches the Unit return below; the other cases return their own
                // values directly.
                break;
            case 1:
                ScrollableListState listState = (ScrollableListState) this.target;
                return Boolean.valueOf(listState.canScrollBackward() || listState.canScrollForward());
            case 2:
                // Any Number is accepted; an Integer 3, for example, becomes 3.0f.
                return Float.valueOf(((Number) ((State) this.target).getValue()).floatValue());
            default:
                return ChallengeResultCancelled.k((Application) this.target);
        }
        return Unit.INSTANCE;
    }
}
