// Piece of net/quarotro/android/parking/flows/charging/start/common/ChargingFlowViewModel.kt (src/main/java); not compiled.
// Session 15 wave 27 (charging2): the common view model went into the build without the two child view models that do
// not compile yet: the wheel page's input provider (ChargingWheelScreenInputProvider: its input ChargingWheelScreenInput
// and the start price handler wait) and the confirmation's handler (ConfirmChargingHandler: its tracking events, time
// choices and price calls wait). These lines wait.
// Imports:
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler
import net.quarotro.android.parking.flows.charging.start.wheelscreen.ChargingWheelScreenInputProvider
// Constructor, after mixpanelTracker:
    private val wheelScreenViewModelProvider: Provider<ChargingWheelScreenInputProvider>,
// Constructor, after plugListViewModelProvider:
    private val confirmChargingHandlerProvider: Provider<ConfirmChargingHandler>,
// Body, after setPlugStatus:
    /**
     * Built on first use, so a null result is fixed once the router has no data at that moment.
     */
    private val confirmChargingHandler = lazy { getViewModel(confirmChargingHandlerProvider) }

