package unnamed

import androidx.compose.runtime.MutableState

/**
 * Sets the flag to true before running onAction, so the action already sees true.
 */
class SetFlagThenAction(
    private val flag: MutableState<Boolean>,
    private val onAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        flag.value = true
        onAction()
    }
}
