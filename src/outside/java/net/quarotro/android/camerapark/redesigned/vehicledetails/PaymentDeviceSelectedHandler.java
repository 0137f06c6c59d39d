/*
 * Adapts a Kotlin one-argument callback to the vehicle details view model: invoke casts its
 * argument to String and launches VehicleDetailsViewModel$onPaymentDeviceSelected$1 with the view
 * model and that string in sharedViewModelScope.
 */
package net.quarotro.android.camerapark.redesigned.vehicledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class PaymentDeviceSelectedHandler implements Function1 {
    public final VehicleDetailsViewModel viewModel;

    public PaymentDeviceSelectedHandler(VehicleDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        VehicleDetailsViewModel vehicleDetailsViewModel = this.viewModel;
        // launch returns without waiting, so invoke yields Unit before the selection work
        // finishes.
        BuildersKt.launch(vehicleDetailsViewModel.sharedViewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleDetailsViewModel$onPaymentDeviceSelected$1(vehicleDetailsViewModel, str, null));
        return Unit.INSTANCE;
    }
}
