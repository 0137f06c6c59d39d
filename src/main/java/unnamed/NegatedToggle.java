/*
 * Zero-argument callback that sends the negation of a boolean, captured at construction, to a
 * stored one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedToggle
        implements Function0 {
    public final Function1 focusManager;
    public final boolean releasePointerCapture;

    public NegatedToggle(Function1 function1, boolean bl) {
        this.focusManager = function1;
        this.releasePointerCapture = bl;
    }

    @Override
    public final Object invoke() {
        // The boolean never changes after construction, so every call sends the same negated
        // value; repeated calls do not alternate.
        Boolean negated = !this.releasePointerCapture;
        this.focusManager.invoke(negated);
        return Unit.INSTANCE;
    }
}
