/*
 * Routes its argument by id: 0 sets an action-type state, 1 selects a parking by its long id, and
 * any other id stores a string in saved state.
 */
package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.rally.components.ActionType
import androidx.compose.runtime.MutableState

class DispatchingCallback2(val target: Any, val id: Int) : Function1<Any?, Unit> {
	override fun invoke(p0: Any?) {
		when(id) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				(target as MutableState<ActionType?>).value = p0 as ActionType?
			}
			1 -> {
				target as ParkingNavigation
				target.parkingActions.selectParking(p0 as Long, false, false)
			}
			else -> {
				target as BackStackEntry
				target.savedState().put(p0 as String, "toggledLicensePlate")
			}
		}
	}

}
