/*
 * Places one or two placeables inside a box of the given width and height. When both are present,
 * each is centred horizontally and the second is stacked above the first, using both baselines and
 * spacing tokens rounded to pixels through the measure scope. When only one is present, it sits at
 * the left edge, centred vertically. When neither is present, nothing is placed.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class SlotPlacementBlock(
    val firstPlaceable: Placeable?,
    val secondPlaceable: Placeable?,
    val density: androidx.compose.ui.layout.MeasureScope,
    val width: Int,
    val height: Int,
    val firstBaseline: Int?,
    val secondBaseline: Int?
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val first = firstPlaceable
        val second = secondPlaceable
        val availableHeight = height
        if (first != null && second != null) {
            // Both baselines must be non-null whenever both placeables exist; otherwise this
            // throws.
            val firstAlignment = firstBaseline!!
            val secondAlignment = secondBaseline!!
            // Equal baselines pick labelSize, and differing ones pick iconSpacing.
            val smaller = if (firstAlignment == secondAlignment) SelectableChipComposables.labelSize else SelectableChipComposables.iconSpacing
            val spacingPx = density.dpToRoundedPx(smaller)
            val baselineOffset = density.dpToRoundedPx(DesignTokens.Elevation) + spacingPx
            // Distance from the first placeable's top to the second placeable's top.
            val secondShift = density.spToRoundedDp(SelectableChipComposables.labelLineHeight) + second.height - firstAlignment
            // With width 100 and first.width 40, x is 30.
            val firstX = (width - first.width) / 2
            // With height 200, secondAlignment 20 and baselineOffset 30, the first placeable's top
            // lands at 150.
            val firstY = availableHeight - secondAlignment - baselineOffset
            with(scope) {
                first.place(firstX, firstY)
                second.place((width - second.width) / 2, firstY - secondShift)
            }
        } else if (first != null) {
            val sidePadding = SelectableChipComposables.edgePadding
            with(scope) {
                // Integer division floors, so with height 49 and a child height of 20, y is 14.
                first.place(0, (availableHeight - first.height) / 2)
            }
        } else if (second != null) {
            val sidePadding = SelectableChipComposables.edgePadding
            with(scope) {
                second.place(0, (availableHeight - second.height) / 2)
            }
        }
    }
}
