/*
 * Captures the text, numeric value, suffix and modifier for a labeled value, so the composable can
 * be run again with the same inputs by whatever composer invokes this function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStringLambda2 implements Function2 {
    public final String text;
    public final double value;
    public final String suffix;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is accepted but not kept; invoke passes a fixed flag instead.
     */
    public ComposableStringLambda2(String text, double value, String suffix, androidx.compose.ui.Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.suffix = suffix;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flag 1 is sent whatever the incoming changed value is, and that value is read only for
        // its cast.
        LabeledValueKt.LabeledValue(this.text, this.value, this.suffix, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
