/*
 * Captures the arguments of a slider call. When invoked with a Composer, it passes them to
 * SliderKt.d together with the stored changed flags, with bit 0 set.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SliderContentLambda2 implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final MutableInteractionSource $sliderColors;
    public final androidx.compose.ui.Modifier $modifier;
    public final SliderState $sliderState;
    public final ComposableLambdaImpl $thumb;
    public final ComposableLambdaImpl $track;

    /**
     * The MutableInteractionSource parameter is stored in $sliderColors. The thumb and track
     * lambdas keep their order, and the final int becomes $$changed.
     */
    public SliderContentLambda2(androidx.compose.ui.Modifier modifier, SliderState sliderState, boolean z, MutableInteractionSource eventSink3, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.$modifier = modifier;
        this.$sliderState = sliderState;
        this.$enabled = z;
        this.$sliderColors = eventSink3;
        this.$thumb = composableLambdaImpl;
        this.$track = composableLambdaImpl2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns stored flags 4 into 5 before updateChangedFlags. The second argument
        // must be an Integer for the unboxing above to succeed.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        MutableInteractionSource eventSink3 = this.$sliderColors;
        ComposableLambdaImpl composableLambdaImpl = this.$thumb;
        ComposableLambdaImpl composableLambdaImpl2 = this.$track;
        // Arguments go out in the same order the constructor received them, with the Composer and
        // flags appended at the end.
        SliderKt.d(modifier, this.$sliderState, this.$enabled, eventSink3, composableLambdaImpl, composableLambdaImpl2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
