/*
 * Re-runs the price tag composable with the modifier, content, text style, colors, border width
 * and suffix captured at construction. The composer comes from the first argument; the second
 * argument is only type-checked. The stored changed value, with its low bit set, goes through
 * updateChangedFlags before the call, so every restart starts from the flags of the first call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceTagContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    public final OutlineFactory textStyle;
    /**
     * Both colors are kept as packed long values and passed through without any change.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final ComposableLambdaImpl suffix;
    public final int changed;

    public PriceTagContent(androidx.compose.ui.Modifier modifier, Function2 content, OutlineFactory textStyle, long backgroundColor, long borderColor, float borderWidth, ComposableLambdaImpl suffix, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.suffix = suffix;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        MeasureSpacing.PriceTag(modifier, content, textStyle, backgroundColor, borderColor, borderWidth, suffix, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
