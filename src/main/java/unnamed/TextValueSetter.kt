/*
 * Callable that overwrites the held Compose state with each string it receives.
 */
package unnamed

import androidx.compose.runtime.MutableState

class TextValueSetter(
    val textState: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(invokedValue: String) {
        textState.value = invokedValue
    }
}
