package unnamed

import androidx.compose.foundation.text.selection.c

/**
 * Positions are passed as packed Long values. Each call except clearSelection reports a Boolean
 * result to the caller.
 */
internal interface TextSelectionHandler {
    fun startSelection(position: Long): Boolean

    fun updateSelection(
        position: Long,
        adjustment: c,
        count: Int
    ): Boolean

    fun updateSelectionEnd(position: Long, adjustment: c): Boolean

    fun clearSelection()

    fun isInSelection(position: Long): Boolean
}
