/*
 * A view model that offers the start-parking behaviour by delegating six interfaces to injected
 * implementations. It also exposes the start and Swish handlers for internal use. A separately
 * supplied coroutine scope is tied to the view model's own scope when the view model is created.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingHandlerImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingWithSwishHandlerImpl
import androidx.lifecycle.ViewModel
import unnamed.ActionHandler
import unnamed.EpFeatureCommands
import unnamed.LocalParkerCallbacks
import unnamed.MastercardSonicHandler
import unnamed.ParkingVehicleResolver
import unnamed.SaveRecentOnParkingStartedHandler
import androidx.lifecycle.viewModelScope

/**
 * Class delegation forwards every call on the listed interfaces to the matching constructor
 * argument. Callers can therefore use the view model itself as any of those handlers.
 */
class StartParkingViewModel internal constructor(
    private val sharedViewModelScope: CoroutineScope,
    internal val startHandler: StartParkingHandlerImpl,
    private val localParkerCommandsHandler: ActionHandler,
    val localParkerCommander: EpFeatureCommands,
    private val localParkerCallbacks: LocalParkerCallbacks,
    internal val startParkingWithSwishHandler: StartParkingWithSwishHandlerImpl,
    private val mastercardSonicHandler: MastercardSonicHandler,
    private val parkingVehicleResolver: ParkingVehicleResolver,
    private val saveRecentOnParkingStartedHandler: SaveRecentOnParkingStartedHandler,
) : ViewModel(),
    ActionHandler by localParkerCommandsHandler,
    EpFeatureCommands by localParkerCommander,
    LocalParkerCallbacks by localParkerCallbacks,
    MastercardSonicHandler by mastercardSonicHandler,
    ParkingVehicleResolver by parkingVehicleResolver,
    SaveRecentOnParkingStartedHandler by saveRecentOnParkingStartedHandler {

    init {
        // Passes the shared scope's cancel to awaitCancellation on viewModelScope. viewModelScope
        // is itself cancelled when the view model is cleared.
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
}
