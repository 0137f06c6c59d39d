/*
 * A (String) -> Unit callback that writes each string it receives into a Compose MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class StringValueSetter(
    private val target: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        target.value = newValue
    }
}
