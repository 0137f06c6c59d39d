/*
 * Replay callback for OngoingParkingCards. It keeps the card model, clock, action callback,
 * modifier, container colour and changed flags, and repeats that composable call with them when
 * Compose invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState;

public final class ParkingCardLambda implements Function2 {
    public final ParkingCardState.EndTimeParkingCardState $model;
    public final Clock $timeUtil;
    public final Function1 $onCardAction;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * The colour is kept as a raw long and passed back unchanged.
     */
    public final long $contentsContainerColor;
    public final int $$changed;

    public ParkingCardLambda(ParkingCardState.EndTimeParkingCardState model, Clock clock, Function1 onCardAction, androidx.compose.ui.Modifier modifier, long containerColor, int changed) {
        this.$model = model;
        this.$timeUtil = clock;
        this.$onCardAction = onCardAction;
        this.$modifier = modifier;
        this.$contentsContainerColor = containerColor;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into the saved flags before updateChangedFlags. For example, a saved
        // value of 4 becomes 5.
        OngoingCardsKt.OngoingParkingCards(this.$model, this.$timeUtil, this.$onCardAction, this.$modifier, this.$contentsContainerColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
