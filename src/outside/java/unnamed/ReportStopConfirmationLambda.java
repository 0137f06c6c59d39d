/*
 * Restart lambda for the failed-stop confirmation view. It holds the dialog state and stop id. On
 * invoke it calls ReportFailedStopConfirmationView with them, the given Composer and flags from
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationUiState;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationViewKt;

public final class ReportStopConfirmationLambda implements Function2 {

    public final ConfirmationUiState $dialogState;

    /**
     * A primitive long copied at construction, so the same id is passed on every recomposition.
     */
    public final long $stopId;

    public ReportStopConfirmationLambda(ConfirmationUiState confirmationUiState, long j, int i) {
        this.$dialogState = confirmationUiState;
        this.$stopId = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The second Function2 argument is never read, so the flags depend only on the fixed
        // value.
        ReportFailedStopConfirmationViewKt.ReportFailedStopConfirmationView(
                this.$dialogState, this.$stopId, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
