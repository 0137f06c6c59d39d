/*
 * Callback taking a label, an Int and a Type; each call stores the Int in integerState and sets
 * flagState to false.
 */
package unnamed

import net.quarotro.rally.spectator.utils.Type
import androidx.compose.runtime.MutableState

internal class ResetStateAction(
    private val integerState: MutableState<Int>,
    private val flagState: MutableState<Boolean>
) : (String, Int, Type) -> Unit {
    /**
     * Only value is read from the arguments.
     */
    override fun invoke(label: String, value: Int, type: Type) {
        integerState.value = value
        flagState.value = false
    }
}
