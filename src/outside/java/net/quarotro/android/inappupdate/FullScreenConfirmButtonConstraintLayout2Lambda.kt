/*
 * Placement step created by a measure pass; it keeps that pass's measurables and map and passes
 * them, with the placement scope, to measurer.e.
 */
package net.quarotro.android.inappupdate

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.a
import unnamed.LayoutMeasurable

internal class FullScreenConfirmButtonConstraintLayout2Lambda(
    private val measurer: a,
    private val measurables: List<LayoutMeasurable>,
    private val placements: LinkedHashMap<Any, Any>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.e(scope, measurables, placements)
      }
}
