package unnamed

import androidx.compose.runtime.MutableState

/**
 * [Function1] which transforms and saves a text string to a mutable state.
 */
class TextChangeHandler2(
    private val transform: (String) -> String,
    private val onChanged: (String) -> Unit,
    private val state: MutableState<String>,
) : Function1<String, Unit> {
    /**
     * The transformed text is both stored and passed on, so listeners never see the raw input.
     */
    override fun invoke(it: String) {
        state.value = transform(it)
        onChanged(state.value)
    }
}
