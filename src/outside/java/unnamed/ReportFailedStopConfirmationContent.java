/*
 * Compose lambda that calls ConfirmationContent with the composer, both click callbacks and the
 * captured UI state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationUiState;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationViewKt;

public final class ReportFailedStopConfirmationContent implements Function2 {

    public final ConfirmationUiState $uiState;
    public final Function0 $onConfirmClick;
    public final Function0 $onCloseClick;

    /**
     * Parameter order differs from the fields: the first Function0 becomes $onConfirmClick, the
     * second $onCloseClick, and the state comes last.
     */
    public ReportFailedStopConfirmationContent(int i, Function0 function0, Function0 function02, ConfirmationUiState confirmationUiState) {
        this.$uiState = confirmationUiState;
        this.$onConfirmClick = function0;
        this.$onCloseClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // ConfirmationContent takes the flags first and the composer second, with a mask from the
        // fixed value 7, then the confirm and close callbacks and the state.
        ReportFailedStopConfirmationViewKt.ConfirmationContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$onConfirmClick, this.$onCloseClick, this.$uiState);
        return Unit.INSTANCE;
    }
}
