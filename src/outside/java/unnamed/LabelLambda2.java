/*
 * Function object that calls ErrorViews.ErrorMessage with the stored label and modifier, the
 * Composer from its first argument and updateChangedFlags(7). It ignores the second argument and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda2 implements Function2 {
    public final String label;
    public final Modifier modifier;

    public LabelLambda2(String label, Modifier modifier, int i) {
        super();
        this.label = label;
        this.modifier = modifier;
    }

    public final Object invoke(Object arg0, Object arg1) {
        ErrorViews.ErrorMessage(this.label, this.modifier, (Composer) arg0,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
