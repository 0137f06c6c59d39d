/*
 * Kotlin two-argument function that draws the price increment chip through showPriceIncrement,
 * using the Composer it is given and the captured state, clock, modifier and padding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.charging.update.updatepage.ui.priceincrement.PriceIncrementChipKt;

public final class PriceIncrementLambda implements Function2 {
    public final IncrementState state;
    public final Clock clock;
    public final androidx.compose.ui.Modifier modifier;
    public final float padding;

    public PriceIncrementLambda(IncrementState incrementState, Clock clock, androidx.compose.ui.Modifier modifier, float padding, int i) {
        this.state = incrementState;
        this.clock = clock;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second argument must be a non-null Integer, since getClass() throws on null, and its
        // value is not passed on.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj).getClass();
        // The flags come from updateChangedFlags(1) rather than from the incoming argument, so
        // every call passes the same flags.
        PriceIncrementChipKt.showPriceIncrement(this.state, this.clock, this.modifier, this.padding, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
