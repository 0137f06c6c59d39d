package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel

class CoordinatesObserver(
    val density: Float,
    val viewModel: BakedNpalViewModel,
    val offsetFraction: Float,
    val sizeState: MutableState<Dp?>,
    val animatable: AnimatedFloat
) : (AttachedCoordinates) -> Unit {
    override fun invoke(coordinates: AttachedCoordinates) {
        // Converts the pixel height into dp by dividing by density.
        sizeState.value = coordinates.packedSize.toInt().toFloat().dp / density
        animatable.applyFloatValue(coordinates.packedSize.toInt().toFloat())
        val anchorPoint = animatable.getFloatValue()
        val customOffset = offsetFraction * density
        // Offsets are set only once; after the initialized flag is set, later layouts only update
        // size and animation.
        if (!viewModel.state.value.isNpalHeightInitialized) {
            // Peek sits at 60% of the anchor minus the offset; an anchor of 1000 with offset 30
            // gives 570.
            val peekHeight = anchorPoint - anchorPoint * 0.4f - customOffset
            // The mid position sits at 80% of the anchor; the same numbers give 770.
            val npalCustomOffset = anchorPoint - anchorPoint * 0.2f - customOffset
            viewModel.state.update {
                it.copy(
                    bottomSheetPeekHeight = peekHeight,
                    npalMidPositionOffsetInPx = npalCustomOffset
                )
            }
        }
    }
}
