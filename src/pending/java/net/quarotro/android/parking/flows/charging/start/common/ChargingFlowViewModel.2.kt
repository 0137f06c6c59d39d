// Piece of net/quarotro/android/parking/flows/charging/start/common/ChargingFlowViewModel.kt (src/main/java); not compiled.
// Session 15 wave 27 (charging2): the common view model went into the build without the confirmation's handler
// (ConfirmChargingHandler: its tracking events, time choices and price calls wait; the wheel page's input provider went
// back in later in the wave). These lines wait.
// Imports:
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler
// Constructor, after plugListViewModelProvider:
    private val confirmChargingHandlerProvider: Provider<ConfirmChargingHandler>,
// Body, after setPlugStatus:
    /**
     * Built on first use, so a null result is fixed once the router has no data at that moment.
     */
    private val confirmChargingHandler = lazy { getViewModel(confirmChargingHandlerProvider) }

