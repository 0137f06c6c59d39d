/*
 * Compose restart lambda that shows PermissionRationaleHost's rationale again with the captured
 * location dialog state and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenHostLambda implements Function2 {
    public final LocationDialogState state;
    public final Function0 callback;

    /**
     * The int argument is not stored; invoke always passes updateChangedFlags with the fixed value
     * 49.
     */
    public ScreenHostLambda(LocationDialogState state, Function0 callback, int i) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        PermissionRationaleHost.showRationale(this.state, this.callback, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
