/*
 * Click handler for a min/max chip. It first triggers haptic feedback through the interactor and
 * then passes the chip's state to onSelected, so the feedback comes before any selection work. It
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.common.ui.utils.HapticFeedbackKt;
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState;

public final class MinMaxChipClick implements Function0 {
    public final Function1 onSelected;

    public final IndexCallback3 interactor;
    public final ChipState item;

    public MinMaxChipClick(IndexCallback3 indexCallback3, Function1 onSelected, ChipState chipState) {
        this.interactor = indexCallback3;
        this.onSelected = onSelected;
        this.item = chipState;
    }

    @Override
    public final Object invoke() {
        HapticFeedbackKt.performFeedback(this.interactor);
        this.onSelected.invoke(this.item);
        return Unit.INSTANCE;
    }
}
