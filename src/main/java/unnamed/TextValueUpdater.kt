package unnamed

import androidx.compose.runtime.MutableState

/**
 * [Function1] which updates a mutable state to match an incoming text string.
 */
class TextValueUpdater(
    private val state: MutableState<String>,
) : Function1<String, Unit> {
    /**
     * Stores the incoming text exactly as given, with no transformation.
     */
    override fun invoke(it: String) {
        state.value = it
    }
}
