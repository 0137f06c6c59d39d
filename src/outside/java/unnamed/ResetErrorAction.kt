/*
 * One function object whose behaviour is picked by variant: 0 sets a static
 * session-already-started error on a parking state, 1 does nothing, 2 configures a client builder,
 * and any other value computes a text edit.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState2

class ResetErrorAction(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg to the type it expects, so a mismatched argument throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val state = arg as ParkingState2
                return state.copy(
                    confirmationPhase = ParkingState2.ConfirmationPhase.StaticError(
                        title = ParkingStrings.parking_manual_anpr_session_already_started_title,
                        message = ParkingStrings.parking_manual_anpr_session_already_started_message
                    )
                )
            }
            1 -> return Unit
            2 -> {
                val builder = arg as ClientConfigBuilder
                builder.configure(ClientSetup(0))
                return Unit
            }
            else -> {
                val buffer: TextEditBuffer = arg as TextEditScope
                val text = buffer.content.text
                val selection = buffer.selection
                val index = TextSearch.indexAfter(selection.toInt(), text)
                // With selection 3 and index 7 this gives TextEdit(0, 4); index -1 gives null.
                return if (index != -1) TextEdit(0, index - buffer.selection.toInt()) else null
            }
        }
    }
}
