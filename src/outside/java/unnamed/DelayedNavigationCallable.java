/*
 * Function0 that submits a verification code through one of two callbacks. If the state is in
 * manual entry, it sends the text currently held in codeInput to onEnteredCode. Otherwise it sends
 * the state's stored code to onStoredCode. Exactly one of the two callbacks runs per call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DelayedNavigationCallable implements Function0 {
    public final VerificationCodeState state;
    public final Function1 onEnteredCode;
    public final Function1 onStoredCode;
    public final MutableState codeInput;

    public DelayedNavigationCallable(VerificationCodeState state, Function1 function1, Function1 function12, MutableState mutableValue) {
        this.state = state;
        this.onEnteredCode = function1;
        this.onStoredCode = function12;
        this.codeInput = mutableValue;
    }

    @Override
    public final Object invoke() {
        VerificationCodeState state = this.state;
        if (state.manualEntry) {
            // The mutable state is read at call time, so the latest typed text is sent, not the
            // text present when this object was built.
            String str = ((NavigationState) this.codeInput.getValue()).content.text;
            this.onEnteredCode.invoke(str);
        } else {
            String str2 = state.code;
            this.onStoredCode.invoke(str2);
        }
        return Unit.INSTANCE;
    }
}
