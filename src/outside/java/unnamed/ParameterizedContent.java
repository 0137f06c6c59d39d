/*
 * Composable lambda that replays a call to ScreenScaffold.Layout with the modifier, four Function2
 * slots, flags, two long values, a style object and a Function3 captured at construction. When the
 * composer invokes it, the incoming changed value is only type-checked. The stored changed bits,
 * with their lowest bit set, go through updateChangedFlags, and the stored default bits are passed
 * on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ParameterizedContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final IntrinsicWidthMeasurer style;
    public final int changedBits;
    public final int defaultBits;
    public final Function2 header;
    public final long colorA;
    public final long colorB;
    public final int flags;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 overlay;
    public final Function3 slot;

    /**
     * Parameter order mirrors ScreenScaffold.Layout's argument order, which invoke keeps;
     * function2 to function24 become header, body, footer and overlay in turn.
     */
    public ParameterizedContent(androidx.compose.ui.Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int flags, long colorA, long colorB, IntrinsicWidthMeasurer style, Function3 function3, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.header = function2;
        this.body = function22;
        this.footer = function23;
        this.overlay = function24;
        this.flags = flags;
        this.colorA = colorA;
        this.colorB = colorB;
        this.style = style;
        this.slot = function3;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Sets the lowest bit of the stored changed bits before passing them on; e.g. 6 becomes 7,
        // and 7 stays 7.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function2 function2 = this.header;
        Function2 function22 = this.body;
        Function2 function23 = this.footer;
        Function2 function24 = this.overlay;
        int i = this.flags;
        long j = this.colorA;
        long j2 = this.colorB;
        IntrinsicWidthMeasurer style = this.style;
        Function3 function3 = this.slot;
        int defaultBits = this.defaultBits;
        // Every position must stay aligned with Layout's signature; swapping the two long values
        // or the Function2 slots would still compile but pass the wrong data.
        ScreenScaffold.Layout(modifier, function2, function22, function23, function24, i, j, j2, style, function3, composer2, b, defaultBits);
        return Unit.INSTANCE;
    }
}
