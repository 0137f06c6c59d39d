/*
 * Re-invokes policySelectionScreen with the state, result callback and modifier captured at
 * construction each time Compose calls it with a composer; the incoming int is only cast to
 * Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GubContent implements Function2 {
    public final PolicySelectionState state;
    public final Function1 onResult;
    public final Modifier modifier;

    public GubContent(PolicySelectionState policySelectionState, Function1 onResult, Modifier modifier, int changed) {
        this.state = policySelectionState;
        this.onResult = onResult;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags come from a fixed 1 on every call, independent of the incoming int.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PolicySelectionComposables.policySelectionScreen(this.state, this.onResult, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
