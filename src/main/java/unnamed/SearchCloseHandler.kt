package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The feature flag search bar's clear action (kind 0, the only kind the screen builds): the field
 * loses focus and the query is emptied, so the grouped sections show again.
 */
class SearchCloseHandler(
    val kind: Int,
    val focusManager: FocusManager,
    val queryState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        queryState.value = TextFieldValue("")
    }
}
