/*
 * Re-invokes ScreenContent5.Content with the state, click callback and modifier captured at
 * construction, as a restart lambda for that composable. The changed argument is only cast, which
 * throws if it is not an Integer. The flags passed on come from the stored changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithChangedFlags implements Function2 {
    public final RemoveWalletState state;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public ContentWithChangedFlags(RemoveWalletState state, Function0 onClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // | 1 sets the lowest bit, so a stored 6 becomes 7 before updateChangedFlags.
        ScreenContent5.Content(this.state, this.onClick, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
