/*
 * Compose content lambda that redraws a selectable chip: it keeps each value
 * drawChipWithOptionalIcon takes, and invoke, given a composer and an Integer, calls that function
 * again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ButtonLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public final boolean selected;
    public final Function2 content;
    public final long containerColor;
    public final long contentColor;
    /**
     * Passed through as the chip's MutableInteractionSource argument.
     */
    public final MutableInteractionSource shape;

    /**
     * changed is not stored; invoke builds its own flags.
     */
    public ButtonLambda(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, Function2 content, long containerColor, long contentColor, MutableInteractionSource shape, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer)obj2).getClass();
        // Flags come from the fixed mask 100687873; the Integer is only null-checked by getClass,
        // which throws NullPointerException on null.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100687873);
        SelectableChipComposables.drawChipWithOptionalIcon(this.enabled, this.onClick, this.modifier, this.selected, this.content, this.containerColor, this.contentColor, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
