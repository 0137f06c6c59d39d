/*
 * Compose restart lambda that calls the value proposition screen again with the state, action,
 * callback and modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifiedContentLambda2 implements Function2 {
    public final ValuePropositionState state;
    public final Function0 action;
    public final Function1 callback;
    public final Modifier modifier;

    public ModifiedContentLambda2(ValuePropositionState state, Function0 action, Function1 callback, Modifier modifier, int i) {
        this.state = state;
        this.action = action;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is read; the incoming changed mask is not used.
        Composer composer = (Composer) obj;
        // The changed mask is the constant 1 passed through updateChangedFlags, so it does not
        // depend on the caller's mask.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ValuePropositionKt.ValuePropositionScreen(this.state, this.action, this.callback, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
