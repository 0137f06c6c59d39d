package unnamed

import net.quarotro.android.npal.styling.BottomSheetPeekHeights

/**
 * Stores each new peek heights value into the shared state.
 */
class BottomSheetPeekHeightsSetter(
    val heightsState: MutableValue<BottomSheetPeekHeights>
) : (BottomSheetPeekHeights) -> Unit {
    public override fun invoke(heights: BottomSheetPeekHeights) {
        heightsState.value = heights
    }
}
