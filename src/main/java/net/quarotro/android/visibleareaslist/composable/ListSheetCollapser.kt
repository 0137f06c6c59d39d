/*
 * Collapses the sheet when the list content is active but the visible-areas list should not be
 * shown. It reads a shared Compose state and sets the anchor through the view model's setter, not
 * by editing uiState.
 */
package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.visibleareaslist.util.ContentType
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import androidx.compose.runtime.MutableState
import unnamed.USMapContentSheetState

internal class ListSheetCollapser(
    private val viewModel: USMapContentSheetViewModel,
    private val state: MutableState<USMapContentSheetState>,
) {
    operator fun invoke() {
        // Both conditions must hold. Any other content type, or a list that should be shown,
        // leaves the anchor untouched.
        if (state.value.contentType == ContentType.List
            && !state.value.shouldShowVisibleAreasList) {
            viewModel.setSheetAnchor(USMapContentSheetAnchors.COLLAPSED)
        }
    }
}
