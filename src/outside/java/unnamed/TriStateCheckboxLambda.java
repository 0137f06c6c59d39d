/*
 * A restart lambda for TriStateCheckbox. It captures the toggle state, click callback, two
 * strokes, modifier, enabled flag, colours and the caller's changed bits, then replays the same
 * call when Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class TriStateCheckboxLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Both this field and $theUncheckedColor hold Stroke values, passed third and fourth in that
     * order.
     */
    public final Stroke $theCheckedColor;
    public final int $$changed;
    public final boolean $theEnabled;
    public final Function0<Unit> $theOnClick;
    public final ToggleableState $theToggleState;
    /**
     * Holds a CheckboxColors value, passed as the seventh argument.
     */
    public final CheckboxColors $theBorderColor;
    public final Stroke $theUncheckedColor;

    public TriStateCheckboxLambda(ToggleableState toggleableState, Function0<Unit> function0, Stroke strokeStyle, Stroke strokeStyle2, androidx.compose.ui.Modifier modifier, boolean z, CheckboxColors checkboxColors, int i) {
        this.$theToggleState = toggleableState;
        this.$theOnClick = function0;
        this.$theCheckedColor = strokeStyle;
        this.$theUncheckedColor = strokeStyle2;
        this.$modifier = modifier;
        this.$theEnabled = z;
        this.$theBorderColor = checkboxColors;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on $$changed before updateChangedFlags, so the replayed call recomposes
        // instead of skipping. The incoming int is not used.
        CheckboxComposables.TriStateCheckbox(this.$theToggleState, this.$theOnClick, this.$theCheckedColor, this.$theUncheckedColor, this.$modifier, this.$theEnabled, this.$theBorderColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
