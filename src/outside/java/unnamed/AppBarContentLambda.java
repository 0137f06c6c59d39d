/*
 * Repeats a call to androidx.compose.material3.r.b with the state holder, measurer, modifier,
 * outline factory, two colors, elevation, shape and content captured at construction. This lets
 * the same call run again against whatever composer invoke receives. The changed mask for that
 * call comes from flags, not from the incoming changed argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarContentLambda implements Function2 {
    public final Modifier modifier;
    public final FloatSupplier shape;
    public final OutlineFactory textStyle;
    public final ComposableLambdaImpl content;
    public final IntrinsicWidthMeasurer dimensions;
    public final float elevation;
    /**
     * Supplies the changed mask for the forwarded call once its lowest bit is set.
     */
    public final int flags;
    public final SliderStateHolder stateHolder;
    /**
     * Compose colors stored as long values and forwarded unchanged with contentColor.
     */
    public final long containerColor;
    public final long contentColor;

    public AppBarContentLambda(SliderStateHolder stateHolder, IntrinsicWidthMeasurer dimensions, Modifier modifier, OutlineFactory textStyle, long containerColor, long contentColor, float elevation, FloatSupplier shape, ComposableLambdaImpl content, int flags) {
        this.stateHolder = stateHolder;
        this.dimensions = dimensions;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags gives, for example, flags 6 becoming 7 before
        // the adjustment.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.material3.r.b(this.stateHolder, this.dimensions, this.modifier, this.textStyle, this.containerColor, this.contentColor, this.elevation, this.shape, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
