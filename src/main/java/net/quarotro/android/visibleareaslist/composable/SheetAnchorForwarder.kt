/*
 * Passes a requested sheet anchor straight to the view model's setter, so callers hold one
 * callable object rather than the view model.
 */
package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel

internal class SheetAnchorForwarder(
    private val viewModel: USMapContentSheetViewModel,
) {
    operator fun invoke(anchors: USMapContentSheetAnchors) {
        viewModel.setSheetAnchor(anchors)
    }
}
