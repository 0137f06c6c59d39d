/*
 * Runs one of three click handlers chosen by kind, casting target and argument to the types that
 * branch expects. Kind 0 tracks an area-info tap for the plug list and then invokes the selection
 * controller. Kind 1 tracks wallet removal and then calls the remove callback. Any other kind
 * passes both values to an external call.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel
import net.quarotro.android.payments.wallet.remove.model.RemoveWalletViewModel
import org.json.JSONArray

class ClickActionRunner(val kind: Int, val target: Any, val argument: Any) : () -> Any? {
    override fun invoke(): Any? {
        // A kind that does not match the runtime types of target and argument fails with
        // ClassCastException; branches 0 and 1 return Unit, while the others return the external
        // call's result.
        return when (kind) {
            0 -> {
                val target = target as PlugListViewModel
                val argument = argument as ChargingPlugListActions
                val currentState = target.state.flow.value
                target.eventTracker.analytics.track(
                    ChargingAreaInfoButtonTapped(
                        areaId = currentState.areaId,
                        areaName = "",
                        customerType = ChargingAreaInfoButtonTapped.CustomerType.Private,
                        selectedPlugId = currentState.selectedPlug.contractId,
                        sessionType = ChargingAreaInfoButtonTapped.SessionType.PlugsList,
                        shouldForceParkingFlow = target.state.flow.value.shouldForceParkingFlow,
                    )
                )
                argument.selectionController.invoke()
                Unit
            }
            1 -> {
                val target = target as RemoveWalletViewModel
                val argument = argument as RemoveWalletCallbacks
                target.removeWalletTracker.track()
                argument.onRemoveClick.invoke()
                Unit
            }
            else -> {
                val argument = argument as JSONArray
                com.braze.models.g.a(target, argument)
            }
        }
    }
}
