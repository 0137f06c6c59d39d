package unnamed

import androidx.compose.runtime.MutableState

class NameFieldUpdater(
    val state: MutableState<TextSelectionRange>,
) : (String, PackedIntRange) -> Unit {
    override fun invoke(
        newText: String,
        newSelection: PackedIntRange,
    ) {
        // Copies the state so that only the text and the packed selection change.
        state.value = state.value.copy(
            text = newText,
            selection = newSelection.packed
        )
    }
}
