package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddingContent(
    val durationMillis: Long?,
    val showLoading: Boolean,
    val content: CorporateBottomSheetState
) : @Composable (PaddingValues2) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues2) {
        // The loading indicator appears only while no duration is known and loading is requested;
        // the bottom sheet is always drawn after it.
        if (durationMillis == null && showLoading) {
            LoadingIndicator2(
                modifier = Modifier.paddingWithValues(paddingValues)
            )
        }
        BottomSheet(
            content = content,
        )
    }
}
