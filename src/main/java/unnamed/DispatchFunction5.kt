/*
 * A placement callback that casts the target to a list of Placeables and the argument to a
 * PlacementScope, then places each placeable at (0, 0) in list order.
 */
package unnamed

/**
 * Any mode other than 0 places every placeable at the origin.
 */
class DispatchFunction5(val target: Any, val mode: Int) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (mode) {
            // Mode 0 throws before either cast runs.
            0 -> throw IllegalArgumentException("No mode $mode")
            else -> {
                val placeables = target as ArrayList<androidx.compose.ui.layout.Placeable>
                val scope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
                for (i in 0 until placeables.size) {
                    with(scope) { placeables[i].place(0, 0) }
                }
            }
        }
    }
}
