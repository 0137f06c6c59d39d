/*
 * Composable lambda that draws a pinned top bar with an empty text title and wires the bar's close
 * action to the stored onDismiss callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {
    public final Function0 onDismiss;

    public ErrorDialogContent(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // For flags 2 the low two bits equal 2 and bit 0 is clear, so the composer may skip to the
        // group end; for flags 0 or 3 the top bar is composed.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3), new TopBarConfig.Text(""), true, this.onDismiss, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
