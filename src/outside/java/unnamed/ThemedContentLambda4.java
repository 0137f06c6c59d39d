/*
 * Composable content lambda that chooses an alpha from the current content color and the theme's
 * light or dark palette. It provides that alpha through a composition local and then composes a
 * ColumnContentLambda with the captured values.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda4 implements Function2 {
    public final IntrinsicWidthMeasurer contentColor;
    public final PaddingValues2 style;
    public final ComposableLambdaImpl value;

    public ThemedContentLambda4(
        final IntrinsicWidthMeasurer contentColor,
        final PaddingValues2 style,
        final ComposableLambdaImpl value
    ) {
        super();
        this.contentColor = contentColor;
        this.style = style;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer)p0;
        final int intValue = (int)p1;
        // The first argument is false only when the low two bits of the mask equal 2. Otherwise
        // the content composes. The skip branch calls skipToGroupEnd.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final ProvidableCompositionLocal state = ModuleState.state;
            final long color = ((PxDpSpConverter)composer.consume(DefaultColorHolder.value)).value;
            // In a light palette, a color with luminance over 0.5 counts as contrasting; in a dark
            // palette, luminance under 0.5 does. For example, luminance 0.8 gives 0.74 on a light
            // palette and 0.6 on a dark one.
            final boolean contrasting = ((ColorPalette2)composer.consume(ColorsKt.defaultColors)).isLight() ? (ColorFactory.luminance(color) > 0.5) : (ColorFactory.luminance(color) < 0.5);
            FlowFactory2.provideLocals(state.createRecord(contrasting ? 0.74f : 0.6f), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(597057613, true, new ColumnContentLambda(this.contentColor, this.style, this.value), composer, 54), composer, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
