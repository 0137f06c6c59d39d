/*
 * Function object that writes each received string into the held mutable Compose state.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState

class TextStateSetter2(val stateSetter: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        stateSetter.value = text
    }
}
