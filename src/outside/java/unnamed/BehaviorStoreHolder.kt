/*
 * Adapts a one-argument callback by mode. Mode 0 converts a measured size into a dp height plus
 * padding and passes it on. Any other mode flags list-item peek heights in a boolean state and
 * forwards the heights.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class BehaviorStoreHolder(private val mode: Int, private val receiver: Any, private val callback: ((Any?) -> Unit)?) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val density = receiver as PxDpSpConverter
                val size = (it as IntSize)
                if (callback != null) {
                    // The low 32 bits of the packed size hold the height in pixels.
                    callback.invoke(
                        Dp(
                            density.intPxToDp(size.height) + AppTheme2.tokens.spacing.small * 2
                        )
                    )
                }
            }
            else -> {
                val receiver = (receiver as MutableState<Boolean>)
                val heights = (it as BottomSheetPeekHeights)
                // True only for the two list-items peek heights.
                receiver.value =
                    (heights == BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT ||
                            heights == BottomSheetPeekHeights.LIST_ITEMS_PEEK_HEIGHT_NEW_NPAL)
                callback?.invoke(heights)
            }
        }
    }
}
