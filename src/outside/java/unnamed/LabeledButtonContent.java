/*
 * Restart lambda that recomposes the private credits content with a stored label, modifier and
 * click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonContent implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;

    public LabeledButtonContent(int i, Modifier modifier, String str, Function0 function0) {
        this.label = str;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always computed from 1. The callee takes the flags, composer,
        // modifier, label and click action in that order.
        PrivateCreditsSection.PrivateCreditsContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.label, this.onClick);
        return Unit.INSTANCE;
    }
}
