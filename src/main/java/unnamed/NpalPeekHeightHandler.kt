package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.update
import net.quarotro.android.npal.styling.BottomSheetPeekHeights
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel

/**
 * The home sheet's onNpalHeightInitialized (HomeScaffoldContent hands it to NpalConnector): once
 * the NPAL panel reports its first measured height, the view model's state marks the height as
 * initialized, so the sheet's layout observer (CoordinatesObserver) keeps the offsets it set.
 */
class NpalPeekHeightHandler(
    val viewModel: BakedNpalViewModel,
    val peekHeight: Float,
    val expandedHeight: Float,
    val sheetOffset: MutableFloatState,
    val minHeight: MutableState<Dp>,
    val peekHeights: MutableState<BottomSheetPeekHeights>,
) : (Any?) -> Unit {
    override fun invoke(height: Any?) {
        viewModel.state.update { it.copy(isNpalHeightInitialized = true) }
    }
}
