/*
 * A composable lambda that draws PriceDetails from two nullable Doubles and a text captured at
 * construction. The constructor's flags argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.parking.flows.startstop.confirmation.ui.StartStopConfirmationViewKt;

public final class ConfirmationComposable implements Function2 {
    public final String text;
    public final Double firstValue;
    public final Double secondValue;

    public ConfirmationComposable(Double firstValue, Double secondValue, String text, int flags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is ignored; updateChangedFlags(1) is passed on as the flags
        // every time.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StartStopConfirmationViewKt.PriceDetails(this.firstValue, this.secondValue, this.text, ((Composer)composer), flags);
        return Unit.INSTANCE;
    }
}
