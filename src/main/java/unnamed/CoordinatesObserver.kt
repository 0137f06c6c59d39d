/*
 * Measures the laid-out height on each layout pass. It stores that height in Dp in sizeState and
 * in pixels in animatable. While the view model reports its sheet height as uninitialized, it also
 * derives two sheet offsets from the pixel height and writes them into the view model state.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel

class CoordinatesObserver(
    val density: Float,
    val viewModel: BakedNpalViewModel,
    val offsetFraction: Float,
    val sizeState: MutableState<Dp?>,
    val animatable: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size.height.toFloat().dp / density
        animatable.floatValue = coordinates.size.height.toFloat()
        val anchorPoint = animatable.floatValue
        // offsetFraction is scaled by density, so it is subtracted in pixel units from a pixel
        // anchor.
        val customOffset = offsetFraction * density
        if (!viewModel.state.value.isNpalHeightInitialized) {
            // The collapsed offset sits at 60% of the anchor minus the offset; an anchor of 1000 with offset 30
            // gives 570.
            val peekHeight = anchorPoint - anchorPoint * 0.4f - customOffset
            // The mid offset sits at 80% of the anchor minus the offset, so an anchor of 1000 with
            // offset 30 gives 770.
            val npalCustomOffset = anchorPoint - anchorPoint * 0.2f - customOffset
            viewModel.state.update {
                it.copy(
                    npalCollapsedPositionOffsetInPx = peekHeight,
                    npalMidPositionOffsetInPx = npalCustomOffset
                )
            }
        }
    }
}
