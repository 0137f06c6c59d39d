/*
 * Composable body that repeats a SurfaceKt.content call with the stored elevation, colors, click
 * handler and modifier, ignoring the incoming changed mask. The stored flags are passed on with
 * bit 0 set through updateChangedFlags, so the call is treated as forced while the other bits are
 * kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent2 implements Function2 {
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ParameterizedContent2(float elevation, long containerColor, long contentColor, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        SurfaceKt.content(this.elevation, this.containerColor, this.contentColor, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
