/*
 * Holds a modifier together with the coordinator it is attached to, which is exposed as
 * AttachedCoordinates, plus optional extra data.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

class ModifierInfo(
    modifier: Modifier,
    coordinator: NodeCoordinator,
    extra: Any?
) {
    val modifier: Modifier = modifier
    val coordinator: AttachedCoordinates = coordinator
    val extra: Any? = extra

    /**
     * Prints ModifierInfo(modifier, coordinator, extra) in that order.
     */
    override fun toString(): String =
        StringBuilder().apply {
            append("ModifierInfo(")
            append(modifier)
            append(", ")
            append(coordinator)
            append(", ")
            append(extra)
            append(')')
        }.toString()
}
