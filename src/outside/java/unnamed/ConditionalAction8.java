/*
 * No-argument callback that requests focus on the captured handle only when the flag captured at
 * construction was true; otherwise it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction8 implements Function0 {
    public final boolean visible;
    public final FocusHandle state;

    public ConditionalAction8(boolean visible, FocusHandle focusHandle) {
        this.visible = visible;
        this.state = focusHandle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.visible) {
            FocusHandle.request(this.state);
        }
        return Unit.INSTANCE;
    }
}
