/*
 * Composable scaffold content. When no duration is known and loading is requested, it draws a
 * loading indicator inset by the padding, then it always draws the bottom sheet without that
 * padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddingContent(
    val durationMillis: Long?,
    val showLoading: Boolean,
    val content: CorporateBottomSheetState
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Both conditions must hold, so a known duration hides the indicator even when showLoading
        // is true.
        if (durationMillis == null && showLoading) {
            LoadingIndicator(
                modifier = Modifier.padding(paddingValues)
            )
        }
        BottomSheet(
            sheetState = content,
        )
    }
}
