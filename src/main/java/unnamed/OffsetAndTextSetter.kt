/*
 * One lambda class for two jobs, chosen by kind. Kind 0 turns the numeric state value into a
 * horizontal IntOffset, and any other kind writes the given string into the state and returns
 * Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetAndTextSetter(
    val source: State<*>,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(bindings: Any?): Any {

        return when (kind) {
            0 -> {
                bindings as Density
                // Truncates toward zero, so 3.7 becomes 3 and -2.5 becomes -2.
                val x = (source.value as Number).toFloat().toInt()
                // x goes into the high 32 bits, y = 0 into the low 32 bits
                IntOffset(x, 0)
            }

            else -> {
                val slot = source as MutableState<String>
                val text = bindings as String
                slot.value = text
                Unit
            }
        }
    }
}
