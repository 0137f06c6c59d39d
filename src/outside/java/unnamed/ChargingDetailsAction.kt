/*
 * Packs several no-argument actions into one function object: kind picks the branch, and the two
 * captured values are cast back to what that branch expects. Kind 0 builds a charging session from
 * the current details state and dispatches it through the handler's navigator. Kind 1 hides a
 * bottom sheet and then runs a callback. The casts hold only if the values match the kind, so a
 * mismatch throws ClassCastException on invoke.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import net.quarotro.rally.components.RallyBottomSheetEvent

/** Runs one of several actions, selected by [kind], on the captured [first] and [second] values. */
class ChargingDetailsAction(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Any? {

    /**
     * Stores onHidden as first and the sheet state as second, the order in which the kind 1 branch
     * casts them.
     */
    constructor(sheetEvent: MutableState<RallyBottomSheetEvent>, onHidden: () -> Unit) : this(1, onHidden, sheetEvent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val handler = first as OngoingChargingDetailsHandler
                val state = second as State<ChargingDetailsUiState>
                val chargingId = state.value.chargingId
                val startTime = state.value.startTime
                val endTime = state.value.endTime
                val locationName = state.value.locationName
                // A missing duration is sent as 0L rather than null.
                val duration = state.value.duration ?: 0L
                val isStoppable = state.value.isStoppable
                val isActive = state.value.isActive
                val data = ChargingDetailsData.Session(
                    ChargingSession(chargingId, startTime, endTime, locationName, isActive, isStoppable, duration),
                )
                handler.navigator.dispatcher.dispatch(data)
                return Unit
            }
            1 -> {
                val sheetEvent = second as MutableState<RallyBottomSheetEvent>
                val onHidden = first as () -> Unit
                // The sheet is set to HIDDEN before onHidden runs, so the callback already sees
                // the hidden state.
                sheetEvent.value = RallyBottomSheetEvent.HIDDEN
                onHidden()
                return Unit
            }
            else -> return com.braze.requests.framework.queue.c.a(
                first as com.braze.requests.f,
                second as com.braze.requests.framework.h,
            )
        }
    }
}
