/*
 * Composable lambda that shows a selection list for a stored bucket card state, a long value, a
 * change callback and a modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ElevatedSurfaceContent implements Function2 {
    public final BucketCardState state;
    public final long value;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ElevatedSurfaceContent(BucketCardState state, long value, Function1 onChange, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = state;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get the force bit before updateChangedFlags, so 4 becomes 5; the flags
        // the caller passes in are ignored.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SelectionComponents.showSelectionList(state, value, onChange, modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
