/*
 * Replays ManualAnprDialogs.CloseButton with the stored click handler when Compose invokes it with
 * a composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseButtonUpdate implements Function2 {
    public final int changed;
    public final Function0 onClick;

    public CloseButtonUpdate(int i, Function0 function0) {
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 sets bit 0 before updateChangedFlags, so a stored value of 4 becomes 5.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ManualAnprDialogs.CloseButton(this.onClick, composer, b);
        return Unit.INSTANCE;
    }
}
