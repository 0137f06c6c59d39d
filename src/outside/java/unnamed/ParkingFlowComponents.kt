/*
 * Bundles one parking flow's inputs, user choices, services and storage, together with a state
 * holder that starts at null.
 */
package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ParkingFlowComponents(
    val parkingTypeInput: ParkingTypeInput,
    val parkingAreaInput: ParkingAreaHolder,
    val accountUserChoice: AccountSelection,
    val vehicleUserChoice: VehicleUserChoice,
    val timeSelectionUserChoice: TimeSelectionUserChoice,
    val spotsUserChoice: SpotsUserChoice,
    val phoneProvider: PhoneProvider,
    val router: Router,
    val clock: Clock,
    val priceHandler: PriceHandler,
    val parkingNoteFeature: ParkingNoteFeature,
    val parkingNoteStateHandler: ParkingNoteStateHandler,
    val storage: ParkingFlowStorage,
) {
    /**
     * Holds Any?, so readers must cast the values they receive.
     */
    val mutableState = MutableStateFlow<Any?>(null)
    /**
     * A read-only view for observers; writes go through mutableState.
     */
    val state = mutableState.asStateFlow()
}
