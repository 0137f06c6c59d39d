/*
 * Wraps a Compose MutableState<String> as a function storing each received string.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SetTextCallback(
    val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(result: String) {
        state.value = result
    }
}
