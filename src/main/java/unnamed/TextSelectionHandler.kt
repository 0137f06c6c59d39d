/*
 * Internal contract to start, update, end-adjust, clear and hit-test a text selection; the file
 * Suppress lets it reach invisible Compose members such as SelectionAdjustment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.SelectionAdjustment

internal interface TextSelectionHandler {
    fun startSelection(position: Long): Boolean

    fun updateSelection(
        position: Long,
        adjustment: SelectionAdjustment,
        count: Int
    ): Boolean

    fun updateSelectionEnd(position: Long, adjustment: SelectionAdjustment): Boolean

    fun clearSelection()

    fun isInSelection(position: Long): Boolean
}
