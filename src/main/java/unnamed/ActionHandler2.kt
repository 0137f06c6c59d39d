/*
 * Runs a single-argument callback chosen by kind: kind 0 expects an OngoingParking and reports
 * parking finished to the nav callbacks, while any other kind stores the string argument in a
 * MutableState.
 */
package unnamed

import kotlin.Unit
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks
import androidx.compose.runtime.MutableState

class ActionHandler2(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as OngoingParking
                (target as OngoingAnprParkingDetailsNavCallbacks).onParkingFinished()
                Unit
            }
            else -> {(target as MutableState<String>).value = p1 as String}
        }
    }

}
