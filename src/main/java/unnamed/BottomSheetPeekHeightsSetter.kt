/*
 * Function object that writes each peek-heights value it receives into a Compose MutableState, so
 * readers of that state see the new heights.
 */
package unnamed

import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import androidx.compose.runtime.MutableState

class BottomSheetPeekHeightsSetter(
    val heightsState: MutableState<BottomSheetPeekHeights>
) : (BottomSheetPeekHeights) -> Unit {
    public override fun invoke(heights: BottomSheetPeekHeights) {
        heightsState.value = heights
    }
}
