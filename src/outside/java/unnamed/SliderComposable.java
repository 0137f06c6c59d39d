/*
 * Compose callback that repeats a slider call. It holds every argument of colors.c (slider state,
 * modifier, enabled flag, track colours, two content lambdas and two floats) and on invoke passes
 * them with the current composer to that method. Two stored ints supply the changed masks; each
 * goes through updateChangedFlags, and bit 0 is forced on in the first.
 */
package unnamed;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposable implements Function2 {
    /**
     * Receiver of the repeated call: c is invoked on it, so a null here throws on invoke.
     */
    public final androidx.compose.material3.v colors;
    public final SliderTrackColors interaction;
    public final SliderState state;
    public final Modifier modifier;
    /**
     * Passed as the seventh argument of c, just before maxHeight; both are floats, so swapping
     * them would compile and silently change the call.
     */
    public final float minHeight;
    public final Function3 tickContent;
    public final float maxHeight;
    public final Function2 valueContent;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public SliderComposable(androidx.compose.material3.v sliderDefaults, SliderState sliderState, Modifier modifier, boolean z, SliderTrackColors trackColors, Function2 function2, Function3 function3, float f, float f2, int i, int i2) {
        this.colors = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.interaction = trackColors;
        this.valueContent = function2;
        this.tickContent = function3;
        this.minHeight = f;
        this.maxHeight = f2;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets bit 0 before the update, so 4 becomes 5, while changed is updated as
        // given.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int changedBits2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed);
        colors.c(state, modifier, enabled, interaction, valueContent, tickContent, minHeight, maxHeight, composer, changedBits, changedBits2);
        return Unit.INSTANCE;
    }
}
