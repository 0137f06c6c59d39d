package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.ModalWheelScreenDialogCallbacks

/**
 * The modal wheel page's dialog callbacks getter (compiled form: PaymentTopBarLambda, type 0): in
 * composition it reads the host's common view model and builds the callbacks anew each time, the
 * area information click going to onAreaInformation.
 */
fun WheelScreenResultCallback(
    navigation: ModalWheelScreenNavigation,
    onAreaInformation: (Long) -> Unit,
): @Composable () -> ParkingDialogCallbacks = {
    val model = (navigation as ModalWheelScreenHost).viewModelProvider()
    ModalWheelScreenDialogCallbacks(navigation, onAreaInformation, model)
}
