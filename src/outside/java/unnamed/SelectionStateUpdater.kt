/*
 * Copies optionCount and type into their Compose states and then sets submittingState to false.
 */
package unnamed

import net.quarotro.rally.spectator.utils.Type
import androidx.compose.runtime.MutableState

class SelectionStateUpdater(
    val countState: MutableState<Int>,
    val typeState: MutableState<Type>,
    val submittingState: MutableState<Boolean>
) : (String, Int, Type) -> Unit {
    override fun invoke(ticketId: String, optionCount: Int, type: Type) {
        countState.value = optionCount
        typeState.value = type
        // The flag is reset last, after the new count and type are in place.
        submittingState.value = false
    }
}
