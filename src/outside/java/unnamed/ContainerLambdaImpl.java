/*
 * Recomposition callback that calls ProgressLambdaIndicator again with the click handler,
 * modifier, elevations, border and colour values captured at construction, together with two sets
 * of flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContainerLambdaImpl implements Function2 {
    @Override
    public final Object invoke(Object composer, Object anyNumber) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) anyNumber).getClass();
        // Bit 0 of the saved changed value is set before updateChangedFlags, while changedFlags is
        // forwarded unchanged as the last argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The arguments follow the constructor's parameter order, not the order in which the
        // fields are declared: borderColor comes before borderWidth and contentColor.
        CircularProgressIndicators.ProgressLambdaIndicator(onClick, modifier, tonalElevation, shadowElevation, borderColor, borderWidth, contentColor, currentComposer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }

    public final Function0 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final long tonalElevation;

    public final float shadowElevation;

    public final float contentColor;

    public final int borderWidth;

    public final long borderColor;

    public final int changed;

    public final int changedFlags;

    /**
     * The field names for the long and float values do not line up with their types, so match
     * values by position when editing the forwarding call.
     */
    public ContainerLambdaImpl(Function0 onClick, androidx.compose.ui.Modifier modifier, long tonalElevation, float shadowElevation, long borderColor, int borderWidth, float contentColor, int changed, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.contentColor = contentColor;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
