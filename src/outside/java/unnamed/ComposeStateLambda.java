/*
 * Compose restart lambda that calls SqliteUtils.showDialog again with the sheet state and action
 * it captured, passing the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    public final AreaSpecificInfoSheetState state;
    public final Function0 action;

    public ComposeStateLambda(AreaSpecificInfoSheetState state, Function0 action, int changed) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flags come from the constant 1 rather than a stored mask, so every restart passes
        // the same value through updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SqliteUtils.showDialog(this.state, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
