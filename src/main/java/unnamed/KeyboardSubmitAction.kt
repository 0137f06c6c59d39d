package unnamed

import androidx.compose.runtime.MutableState

class KeyboardSubmitAction(
    val textState: MutableState<String>,
    val onValueSubmit: (String) -> Unit,
) : Function1<KeyboardActionsScope, Unit> {

    override fun invoke(scope: KeyboardActionsScope) {
        // An empty text is never submitted.
        if (textState.value.length > 0) {
            val currentValue = textState.value
            onValueSubmit(currentValue)
        }
    }
}
