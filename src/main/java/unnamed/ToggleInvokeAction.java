/*
 * A no-argument callback that hands the opposite of the captured checked state to the one-argument
 * toggle callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvokeAction implements Function0 {
    public final Function1 onToggle;

    public final boolean checked;

    public ToggleInvokeAction(Function1 function1, boolean z) {
        this.onToggle = function1;
        this.checked = z;
    }

    @Override
    public final Object invoke() {
        // Example: with checked true, the toggle receives false. The captured flag itself never
        // changes, so repeated calls pass the same value.
        Boolean valueOf = !this.checked;
        this.onToggle.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
