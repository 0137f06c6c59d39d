/*
 * Shared selection handle values: a 25dp visual size, an equal touch size, a semantics key for
 * handle info, and an offset helper.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SelectionHandleDefaults {
    val HandleSize: Dp = 25.dp

    val HandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

    /**
     * Touch size is tied to HandleSize, so changing HandleSize changes both.
     */
    val HandleTouchSize: Dp = HandleSize

    /** Returns the offset moved up by one pixel. */
    fun decrementY(offset: Offset): Offset = Offset(offset.x, offset.y - 1.0f)
}
