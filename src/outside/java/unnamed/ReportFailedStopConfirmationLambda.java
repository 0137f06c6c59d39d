/*
 * Restart lambda that recomposes the title of the failed-stop confirmation view shown without a
 * price. It replays the captured confirmation state and price on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationUiState;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice.ReportFailedStopConfirmationWithoutPriceViewKt;

public final class ReportFailedStopConfirmationLambda implements Function2 {
    public final ConfirmationUiState $reportState;
    /**
     * The price is stored as a primitive long and passed to ShowTitle unchanged.
     */
    public final long $price;

    public ReportFailedStopConfirmationLambda(ConfirmationUiState confirmationUiState, long price, int changed) {

        this.$reportState = confirmationUiState;
        this.$price = price;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags come from updateChangedFlags(1), not from changedArg, so each restart
        // composes the title with the same flags.
        ReportFailedStopConfirmationWithoutPriceViewKt.ShowTitle(this.$reportState, this.$price, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
