/*
 * Composable lambda that shows the payment exit confirmation dialog with two callbacks, skipping
 * it when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DualActionComposable implements Function2 {
    public final Function0 secondaryAction;
    public final Function0 primaryAction;

    public DualActionComposable(Function0 primaryAction, Function0 secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer content = (Composer) p1;
        int n = (Integer) p2;
        if (content.shouldExecute((n & 3) != 2, n & 1)) {
            // Both callbacks are Function0, so their order here must match the dialog's parameters
            // or the actions swap silently; the mask passed on is 0.
            PaymentExitComponents.PaymentExitConfirmationDialog(this.primaryAction, this.secondaryAction, content, 0);
            return Unit.INSTANCE;
        }
        content.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
