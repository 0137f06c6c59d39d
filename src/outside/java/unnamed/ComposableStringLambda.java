/*
 * Captures a string, a modifier and a changed-flags value so that a later call with a Composer can
 * run TemporaryMessageKt.showMessage again with them when recomposition restarts this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableStringLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;

    public ComposableStringLambda(String str, Modifier modifier, int i) {
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them; for example, a
        // saved 6 becomes 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TemporaryMessageKt.showMessage(this.text, this.modifier, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
