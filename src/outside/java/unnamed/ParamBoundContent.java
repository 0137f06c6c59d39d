/*
 * Composable body that replays one ActionButtonLayout call with the values captured at
 * construction: click handler, modifier, style, background and content colors, border and content.
 * It ignores the incoming changed mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamBoundContent implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final OutlineFactory style;
    public final long backgroundColor;
    public final long contentColor;
    public final androidx.compose.material.d border;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ParamBoundContent(Function0 function0, androidx.compose.ui.Modifier modifier, OutlineFactory outlineFactory, long backgroundColor, long contentColor, androidx.compose.material.d border, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.style = outlineFactory;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // ORing 1 into the stored flags sets bit 0, which marks the call as forced, while
        // updateChangedFlags passes the other bits of flags on.
        RoundActionButton.ActionButtonLayout(this.onClick, this.modifier, this.style, this.backgroundColor, this.contentColor, this.border, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
