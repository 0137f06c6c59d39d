/*
 * Composable lambda that stores the arguments for AnimatedPanelKt.fireAndForgetParams together
 * with a changed mask and replays them when invoked, ignoring the mask the composer passes in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FlagContentComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;
    public final QuadULong content;
    public final int changedFlags;

    public FlagContentComposable(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean visible, QuadULong content, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visible = visible;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored mask, so a stored 0 becomes 1 and 2 becomes 3.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // enabled and visible are both booleans, so swapping them here would still compile.
        AnimatedPanelKt.fireAndForgetParams(this.enabled, this.onClick, this.modifier, this.visible, this.content, composer, n);
        return Unit.INSTANCE;
    }
}
