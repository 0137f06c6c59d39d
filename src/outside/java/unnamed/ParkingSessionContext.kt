package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only the local and session stores are kept; the other dependencies are accepted but not used.
 */
class ParkingSessionContext(
    parkingAreasRepository: ParkingAreasRepository,
    carRepository: CarRepository,
    val local: KeyValueStore,
    val session: KeyValueStore,
    carResourceHelper: CarResourceHelper,
    parkingLengthSelectorHelper: ParkingLengthSelectorHelper,
    context: AppContext,
    selectedPaymentMethodHelper: AccountRepositoryHolder,
) {

    /**
     * These formatters are created and then dropped, so they have no effect beyond being built.
     */
    init {
        SimpleDateFormat("HH:mm", Locale.getDefault())
        SimpleDateFormat("EEE", Locale.getDefault())
    }
}
