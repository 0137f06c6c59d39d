/*
 * Re-invokes a dropdown-provider composable with the flags and color captured when it was first
 * called.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownProviderContent implements Function2 {
    public final int flags;
    public final long color;
    public final int changed;

    public DropdownProviderContent(int flags, long color, int changed) {
        this.flags = flags;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        DefaultTextContextMenuDropdownProvider_androidKt.b(
                flags, color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
