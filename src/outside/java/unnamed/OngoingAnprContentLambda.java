/*
 * Restart lambda for the ongoing ANPR parking content. It holds the parking state, discount-code
 * state, service-fee state and screen actions. Each invoke calls OngoingAnprParkingContent again
 * with them and the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.ui.OngoingAnprParkingContentKt;

public final class OngoingAnprContentLambda implements Function2 {

    public final OngoingAnprUiState $parkingState;

    /**
     * A DiscountCodeState, passed on as the second argument.
     */
    public final DiscountCodeState $config;

    public final ServiceFeeUrlHandler.ServiceFeeState $handler;

    /**
     * Screen actions forwarded to the composable for user interactions. They are not called here.
     */
    public final ScreenActions $callback;

    public OngoingAnprContentLambda(
            OngoingAnprUiState ongoingAnprUiState,
            DiscountCodeState discountCodeState,
            ServiceFeeUrlHandler.ServiceFeeState serviceFeeState,
            ScreenActions screenActions,
            int i) {
        this.$parkingState = ongoingAnprUiState;
        this.$config = discountCodeState;
        this.$handler = serviceFeeState;
        this.$callback = screenActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from updateChangedFlags(1), not from the second invoke argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OngoingAnprParkingContentKt.OngoingAnprParkingContent(
                this.$parkingState,
                this.$config,
                this.$handler,
                this.$callback,
                (Composer) obj,
                changed);
        // Unit is returned only to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
