/*
 * Adapts two Compose UI actions into a no-argument lambda, choosing between them by an integer
 * kind when invoked.
 */
package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel

internal class ParkingConfirmationStateAction(
    // Selects which of the two actions invoke() performs
    private val kind: Int,
    private val state: State<*>,
    private val target: Any
) : () -> Unit {

    override fun invoke() {
        // Kind 0 opens the area-specific info sheet; any other value forwards stored arguments to
        // a callback.
        when (kind) {
            0 -> {
                val viewModel = target as ParkingConfirmationViewModel
                // Reads the state at call time, so the sheet shows the area info current when
                // tapped; a mismatched state or target throws a ClassCastException.
                val areaInfo = (state.value as ParkingConfirmationState).parkAreaUiState.parkArea.areaSpecificInfo()
                val areaSpecificInfoSheetState = AreaSpecificInfoSheetState.Visible(areaInfo.title, areaInfo.text)
                viewModel.onAreaSpecificInfoSheetStateChange(areaSpecificInfoSheetState)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?, Any?, Any?) -> Any?
                val args = state.value as CallbackArgs?
                if (args != null) {
                    callback(args.first, args.second, args.third)
                }
            }
        }
    }
}
