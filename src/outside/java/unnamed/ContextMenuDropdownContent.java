/*
 * When called with a Composer, re-invokes the context menu dropdown composable b with the captured
 * index, color and flags.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuDropdownContent implements Function2 {
    public final int index;
    public final long color;
    public final int flags;

    public ContextMenuDropdownContent(int i, long j, int i2) {
        this.index = i;
        this.color = j;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();

        // ORs bit 0 into the captured flags before updateChangedFlags and ignores the changed int
        // passed to invoke, so flags of 4 become 5 before the update.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        DefaultTextContextMenuDropdownProvider_androidKt.b(
                index, color, composer, b);
        return Unit.INSTANCE;
    }
}
