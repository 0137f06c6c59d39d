/*
 * Composable lambda that draws TopBarWithBackAndSkip with the captured title and message resource
 * ids and the confirm and dismiss callbacks. When the Composer reports the group can be skipped,
 * it skips to the group's end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final int titleResId;
    public final int messageResId;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ScaffoldLambda(int titleResId, int messageResId, Function0 onConfirm, Function0 onDismiss) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        int intValue = (Integer) p1;
        // The body runs unless the low two bits of the changed flags equal 2; bit 0 is passed
        // through as well.
        if (p02.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarKt3.TopBarWithBackAndSkip(this.titleResId, this.messageResId, null, this.onConfirm, this.onDismiss, false, true, p02, 1769472, 4);
        } else {
            p02.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
