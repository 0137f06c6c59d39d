/*
 * Function2 over a Composer and an Integer that calls VehicleResultEffect with the captured
 * callback and view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation.TapAccessParkingConfirmationPageKt;
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel;

public final class TapAccessConfirmationLambda implements Function2 {
    public final Function0 callback;
    public final TapAccessParkingFlowViewModel viewModel;

    /**
     * The int argument is accepted but not stored.
     */
    public TapAccessConfirmationLambda(Function0 function0, TapAccessParkingFlowViewModel tapAccessParkingFlowViewModel, int i) {
        this.callback = function0;
        this.viewModel = tapAccessParkingFlowViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask passed on is always 1, whatever the constructor's int.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TapAccessParkingConfirmationPageKt.VehicleResultEffect(this.callback, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
