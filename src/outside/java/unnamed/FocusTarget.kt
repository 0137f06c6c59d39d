/*
 * Focus target that exposes its focus state and reports whether focus can move in a given
 * direction.
 */
package unnamed

import androidx.compose.ui.focus.FocusStateImpl

interface FocusTarget : ModifierNodeProvider {
    /*
    Tracks focus state.
     */
    val focusState: FocusStateImpl

    fun canMoveFocus(direction: Int): Boolean
}
