/*
 * Adapts a three-argument callback to navigation. Invoking it asks target's navigator to navigate
 * for a result with id, null, title and resultKey, in that order.
 */
package unnamed

import kotlin.jvm.functions.Function3
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation

class ParkingFlowCallbacks(val target: ParkingNavigation) :
    Function3<Long, String?, String, Unit> {
    override fun invoke(id: Long, title: String?, resultKey: String) {
        target.navigator.navigateForResult(id, null, title, resultKey)
    }
}
