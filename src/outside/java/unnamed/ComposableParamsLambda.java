/*
 * Recomposition callback that calls ComposableParamsContent again with the captured enabled flag,
 * modifier, index and both flag values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableParamsLambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final int flags;
    public final int extraFlags;

    public ComposableParamsLambda(boolean enabled, androidx.compose.ui.Modifier modifier, int index, int flags, int extraFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        ((Integer)value).getClass();
        // Sets the lowest bit of the stored flags before updateChangedFlags, so stored flags of 6
        // become 7; extraFlags is passed on unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableParamsKt.ComposableParamsContent(this.enabled, this.modifier, this.index, (Composer)composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
