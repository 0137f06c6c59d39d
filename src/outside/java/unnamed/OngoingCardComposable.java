package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState;

/**
 * Captures all TapAccessParkingCard arguments so the card can be composed again with the same
 * inputs.
 */
public final class OngoingCardComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onItemClick;
    public final ParkingCardState.TapAccessParkingCardState cardState;
    public final long itemId;
    public final int changedFlags;
    public final int flags;

    public OngoingCardComposable(final ParkingCardState.TapAccessParkingCardState cardState, final Function1 onItemClick, final androidx.compose.ui.Modifier modifier, final long itemId, final int changedFlags, final int flags) {
        this.cardState = cardState;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.itemId = itemId;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o2).intValue();
        // Bit 0 is forced on in changedFlags before update. flags is passed unchanged, and the
        // composer's int argument is ignored.
        TapAccessParkingCardKt.TapAccessParkingCard(this.cardState, this.onItemClick, this.modifier, this.itemId, composer, RecomposeFlags.update(this.changedFlags | 0x1), this.flags);
        return Unit.INSTANCE;
    }
}
