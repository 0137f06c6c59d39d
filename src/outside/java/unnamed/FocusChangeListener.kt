/*
 * Notified when focus moves, with the old and new targets, both nullable.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode

interface FocusChangeListener {
    fun onFocusTargetChanged(oldTarget: FocusEntry?, newTarget: FocusTargetNode?)
}
