/*
 * Placement block that runs after measuring. It places each child in a box of the width and height
 * held in the refs, using the shared alignment and the layout direction.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.internal.Ref

internal class PlaceablesLayoutBlock(
    val placeables: Array<Placeable>,
    val parentDataList: List<Measurable>,
    val measureScope: MeasureScope,
    val widthRef: Ref.IntRef,
    val heightRef: Ref.IntRef,
    val layoutState: BoxMeasurePolicy2,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The index pairs each placeable with the measurable at the same position, so
        // parentDataList must be at least as long as placeables. The refs are read here, at
        // placement time, not when this object is built.
        placeables.forEachIndexed { index: Int, placeable: Placeable ->
            placeInBox(
                scope,
                placeable,
                parentDataList[index],
                measureScope.layoutDirection,
                widthRef.element,
                heightRef.element,
                layoutState.alignment,
            )
        }
    }

}
