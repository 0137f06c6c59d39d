/*
 * A Compose restart lambda that calls CheckboxRenderer.render again. It passes the captured
 * enabled flag, tri-state value, modifier, colors, and checkmark and outline strokes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class ToggleableCheckboxContent implements Function2 {
    public final boolean enabled;
    public final ToggleableState state;
    public final Modifier modifier;
    public final CheckboxColors colors;
    public final Stroke checkmarkStroke;
    public final Stroke outlineStroke;
    public final int changed;

    public ToggleableCheckboxContent(boolean z, ToggleableState triState, Modifier modifier,
            CheckboxColors checkboxColors, Stroke strokeStyle, Stroke strokeStyle2, int i) {
        this.enabled = z;
        this.state = triState;
        this.modifier = modifier;
        this.colors = checkboxColors;
        this.checkmarkStroke = strokeStyle;
        this.outlineStroke = strokeStyle2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 adds the force bit while keeping the caller's argument bits. For example,
        // stored flags 0 become 1 and 4 become 5.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CheckboxRenderer.render(enabled, this.state, this.modifier, colors, checkmarkStroke, outlineStroke, composer,
                $changed);
        return Unit.INSTANCE;
    }
}
