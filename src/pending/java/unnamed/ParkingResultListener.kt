package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigationImpl

/**
 * Forwards a result request to note navigation, always with a null second argument.
 */
class ParkingResultListener(private val navigator: ParkingNavigationImpl) :
    ((Long, String?, String) -> Unit) {
    override fun invoke(flowId: Long, key: String?, resultKey: String) {
        navigator.noteNavigation.navigateForResult(flowId, null, key, resultKey)
    }
}
