package unnamed

import androidx.compose.ui.layout.MeasureScope

// Measures every child with the incoming constraints and sizes the layout from those constraints.
object MeasureChildrenPolicy : LayoutPolicy {

    /**
     * Each child gets the full incoming constraints, so children may overlap; the layout takes the
     * constraint width and height.
     */
    override fun measure(scope: MeasureScope, list: List<MeasurableItem>, constraints: Long): MeasuredContent {
        val placeables = ArrayList<Any?>(list.size)
        val size = list.size
        for (i in 0 until size) {
            placeables.add(list[i].measure(constraints))
        }
        return MeasureScope.n1(scope, ConstraintHelpers.width(constraints), ConstraintHelpers.height(constraints), MultiActionFunction13(placeables, 0))
    }
}
