/*
 * Compose callback taking a Composer and flags that redraws PermitsContent with the permit list
 * state and modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermitContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    public final PermitListState $state;

    /**
     * The changed argument is not stored, so later redraws never see it.
     */
    public PermitContentLambda(PermitListState permitListState, androidx.compose.ui.Modifier modifier, int changed) {
        this.$state = permitListState;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Built from the constant 1 on every call; the incoming flags are unboxed but ignored, so
        // their value never reaches PermitsContent.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PermitListState permitListState = this.$state;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        // Passes the state object held since construction, so PermitsContent reads that object's
        // current contents rather than a copy taken when this callback was built.
        net.quarotro.android.permits.PermitsScreenKt.PermitsContent(permitListState, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
