package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation

/**
 * Opens the mandatory note for a result, always with a null area id.
 */
class ParkingResultListener(private val navigator: ParkingNavigation) :
    ((Long, String?, String) -> Unit) {
    override fun invoke(flowId: Long, key: String?, resultKey: String) {
        navigator.noteNavigation.startMandatoryNote(flowId, null, key, resultKey)
    }
}
