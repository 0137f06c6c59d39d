/*
 * Restart lambda for LabeledInput. It captures the modifier, label, content callback and both flag
 * values, and replays the LabeledInput call with them whenever the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledInputContent implements Function2 {
    public final Function0 $content;
    public final int $flags;
    public final String $label;
    public final Modifier $modifier;
    public final int $$changed;

    public LabeledInputContent(int i, int i2, Modifier modifier, String str, Function0 function0) {
        this.$modifier = modifier;
        this.$label = str;
        this.$content = function0;
        this.$$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed mask is ORed with 1 before updateChangedFlags. LabeledInput takes its
        // arguments in a different order than this constructor.
        LabeledInputKt.LabeledInput(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$flags, composer, this.$modifier, this.$label, this.$content);
        return Unit.INSTANCE;
    }
}
