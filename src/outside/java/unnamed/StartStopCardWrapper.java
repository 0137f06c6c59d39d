/*
 * Function object that recomposes AnimatedStartStopCard with the captured state, modifier, colour
 * and click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.parking.flows.startstop.cards.ui.AnimatedStartStopCardKt;

public final class StartStopCardWrapper implements Function2 {
    public final StartStopState $state;
    public final Modifier modifier;
    /**
     * The colour as a long value, passed unchanged to the card.
     */
    public final long color;
    public final Function0 onClick;

    public StartStopCardWrapper(StartStopState startStopState, Modifier modifier, long j, Function0 function0, int i) {
        this.$state = startStopState;
        this.modifier = modifier;
        this.color = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags of 1 force the card to recompose on each invocation instead of reusing the
        // caller's flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AnimatedStartStopCardKt.AnimatedStartStopCard(this.$state, this.modifier, this.color, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
