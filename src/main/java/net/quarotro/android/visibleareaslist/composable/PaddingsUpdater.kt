/*
 * Computes the sheet's top paddings for its three anchors from the given sizes and stores them in
 * the view model's UI state.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel

internal class PaddingsUpdater(
    private val viewModel: USMapContentSheetViewModel,
    private val desiredHeight: Float,
    private val desiredWidth: Float,
    private val borderRectangleSize: Float,
) {
    operator fun invoke() {
        // Both paddings derive from desiredWidth. For example, a width of 1000 and a height of 200
        // give 1000 - 120 - 200 = 680 here.
        val widthPadding = desiredWidth - (desiredWidth * 0.12f) - desiredHeight
        // With the same inputs, this gives 1000 - 350 - 200 = 450.
        val heightPadding = desiredWidth - (desiredWidth * 0.35f) - desiredHeight
        // The expanded padding is the border rectangle size as given. The same copy marks the
        // paddings as initialized.
        viewModel.uiState.update {
            it.copy(
                collapsedTopPadding = widthPadding,
                midTopPadding = heightPadding,
                expandedTopPadding = this.borderRectangleSize,
                paddingsInitialized = true
            )
        }
    }
}
