/*
 * Captures the arguments of UpsellSection so the composable can be called again with a new
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

public final class IconContentWrapper implements Function2 {
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final State state;
    public final Modifier modifier;

    public IconContentWrapper(Function1 function1, Function0 function0, State composeState, Modifier modifier, int i) {
        this.onItemClick = function1;
        this.onDismiss = function0;
        this.state = composeState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iB;
        // The first argument must be a Composer; the next line throws for a null or non-Integer
        // second argument.
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from the constant 1 rather than from any captured value, so
        // UpsellSection receives the same flags on every call.
        iB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UpsellComponents.UpsellSection(this.onItemClick, this.onDismiss, this.state, this.modifier, composer2, iB);
        return Unit.INSTANCE;
    }
}
