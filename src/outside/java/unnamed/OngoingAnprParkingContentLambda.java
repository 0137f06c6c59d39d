/*
 * Holds the arguments for the ongoing ANPR parking scaffold so Compose can call it again as a
 * restart lambda. Each call replays the stored state, callbacks, service fee state, error content
 * lambda and modifier with freshly computed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.ui.OngoingAnprParkingContentKt;

public final class OngoingAnprParkingContentLambda implements Function2 {
    public final OngoingAnprUiState $state;
    public final ServiceFeeUrlHandler.ServiceFeeState serviceFeeState;
    public final androidx.compose.ui.Modifier modifier;
    public final UnfilteredOptionsErrorViewKt$UnfilteredOptionsErrorContentLambda uiState;
    public final OnEvErrorHandler callbacks;

    /**
     * The constructor's parameter order differs from the scaffold's argument order; invoke passes
     * callbacks second and the error content lambda fourth.
     */
    public OngoingAnprParkingContentLambda(OngoingAnprUiState ongoingAnprUiState, OnEvErrorHandler onEvErrorHandler, ServiceFeeUrlHandler.ServiceFeeState serviceFeeState, UnfilteredOptionsErrorViewKt$UnfilteredOptionsErrorContentLambda unfilteredOptionsErrorViewKt$UnfilteredOptionsErrorContentLambda, androidx.compose.ui.Modifier modifier, int changed) {

        this.$state = ongoingAnprUiState;
        this.callbacks = onEvErrorHandler;
        this.serviceFeeState = serviceFeeState;
        this.uiState = unfilteredOptionsErrorViewKt$UnfilteredOptionsErrorContentLambda;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags passed here come from updateChangedFlags(1), not from changedArg, so
        // every restart uses the same flag value whatever the caller passes.
        OngoingAnprParkingContentKt.OngoingAnprParkingScaffold(this.$state, this.callbacks, this.serviceFeeState, this.uiState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
