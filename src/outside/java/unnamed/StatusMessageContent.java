/*
 * Composable lambda that shows a status message with a detail, a label and an action callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusMessageContent implements Function2 {
    public final Function0 onAction;
    public final String message;
    public final String detail;
    public final String label;
    public final int flags;

    public StatusMessageContent(int flags, String message, String detail, String label, Function0 onAction) {
        this.onAction = onAction;
        this.message = message;
        this.detail = detail;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // StatusMessage takes the changed flags and the composer first, before the three texts and
        // the callback, which differs from the constructor's order; the stored flags get the force
        // bit beforehand.
        StatusMessageComposables.StatusMessage($changed, composer, message, detail, label, onAction);
        return Unit.INSTANCE;
    }
}
