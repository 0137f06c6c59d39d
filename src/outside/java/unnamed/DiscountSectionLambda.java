/*
 * Restart lambda for the DiscountSection composable. It holds the UI state, discount-code state,
 * service-fee state, two callbacks and a modifier. On invoke it calls DiscountSection with them
 * and the supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler;

public final class DiscountSectionLambda implements Function2 {

    /**
     * The states are held by reference, so rendering different state needs a new instance.
     */
    public final OngoingAnprUiState $uiState;

    public final DiscountCodeState $discountState;

    public final ServiceFeeUrlHandler.ServiceFeeState $serviceFeeState;

    public final Function0<Unit> $onAddDiscountCode;

    public final Function0<Unit> $onDismiss;

    public final Modifier $modifier;

    public DiscountSectionLambda(
            OngoingAnprUiState ongoingAnprUiState,
            DiscountCodeState discountCodeState,
            ServiceFeeUrlHandler.ServiceFeeState serviceFeeState,
            Function0<Unit> function0,
            Function0<Unit> function02,
            Modifier modifier,
            int i) {
        this.$uiState = ongoingAnprUiState;
        this.$discountState = discountCodeState;
        this.$serviceFeeState = serviceFeeState;
        // The callbacks are stored, never called here. DiscountSection decides when to run them.
        this.$onAddDiscountCode = function0;
        this.$onDismiss = function02;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from updateChangedFlags(1). The mask in the second invoke argument is not
        // consulted.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OngoingParkingScreensKt.DiscountSection(
                this.$uiState,
                this.$discountState,
                this.$serviceFeeState,
                this.$onAddDiscountCode,
                this.$onDismiss,
                this.$modifier,
                (Composer) obj,
                changed);
        // Unit is returned only to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
