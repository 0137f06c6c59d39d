/*
 * Restart lambda that calls the checkbox item composable again with the checked value, change
 * callback, modifier, enabled flag and colors captured when the lambda was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleItemLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $checked;
    /**
     * The changed flags captured from the original call, reused on every restart.
     */
    public final int $$changed;
    /**
     * Passed to CheckboxItem unchanged on every restart.
     */
    public final int $$default;
    public final boolean $enabled;
    public final Function1<Boolean, Unit> $onCheckedChange;
    public final Modifier $modifier;
    public final CheckboxColors $colors;

    public ToggleItemLambda(boolean z, Function1 function1, Modifier modifier, boolean z2, CheckboxColors checkboxColors, int i, int i2) {
        this.$checked = z;
        this.$onCheckedChange = function1;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$colors = checkboxColors;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // ORing in 1 sets the lowest bit of the captured flags before updateChangedFlags, so a
        // captured 6 becomes 7.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CheckboxComposables.CheckboxItem(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, (CheckboxColors) this.$colors , composer, changedInstance, this.$$default);
        return Unit.INSTANCE;
    }
}
