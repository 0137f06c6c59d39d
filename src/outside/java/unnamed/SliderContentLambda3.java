/*
 * Recompose callback for a slider. It captures the slider state, modifier, enabled flag, colors,
 * interaction source, thumb and track lambdas and the caller's change flags, then replays them
 * into SliderKt.c with the Composer it is given.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SliderContentLambda3 implements Function2 {
    public final SliderState $sliderState;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final StateHolder17 $colors;
    public final MutableInteractionSource $interactionSource;
    public final ComposableLambdaImpl $thumb;
    public final ComposableLambdaImpl $track;
    public final int $$changed;

    public SliderContentLambda3(SliderState sliderState, androidx.compose.ui.Modifier modifier, boolean z, StateHolder17 colors, MutableInteractionSource eventSink3, ComposableLambdaImpl thumb, ComposableLambdaImpl track, int i) {
        this.$sliderState = sliderState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$colors = colors;
        this.$interactionSource = eventSink3;
        this.$thumb = thumb;
        this.$track = track;
        this.$$changed = i;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Bit 0 is set before updateChangedFlags, so captured flags of 6 become 7; the int passed
        // to invoke is ignored.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SliderKt.c(this.$sliderState, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$thumb, this.$track, composer, $changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Function2 entry point: casts the Composer, unboxes the Integer and returns Unit after
        // delegating.
        invoke((androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
