package net.quarotro.android.camerapark.redesigned.vehicledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;

/**
 * Callback for a chosen payment device; it starts the view model's selection work without waiting
 * for it.
 */
public final class PaymentDeviceSelectedHandler implements Function1 {
    public final VehicleDetailsViewModel viewModel;

    public PaymentDeviceSelectedHandler(VehicleDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        VehicleDetailsViewModel vehicleDetailsViewModel = this.viewModel;
        // The work runs in the shared view model scope, so it can finish after this call returns;
        // the trailing 3 leaves the two null arguments at their defaults.
        CoroutineLauncher.launch(vehicleDetailsViewModel.sharedViewModelScope, null, null, new VehicleDetailsViewModel$onPaymentDeviceSelected$1(vehicleDetailsViewModel, str, null), 3);
        return Unit.INSTANCE;
    }
}
