package unnamed

import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref
import net.quarotro.android.homemap.ui.TickCallback

/**
 * Function whose body is picked by [kind]: 0 adds the received message to a Mixpanel event,
 * 1 runs the tick callback, 2 collects prefetch states of traversed nodes, any other value
 * places the captured placeable at the origin.
 */
class DescriptionFlow(
  private val captured: Any,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> {
        val message = captured as String
        val event = p0 as MixpanelEventBuilder
        // Each call adds the same captured message under the "Received Message" property.
        event.addProperties(mapOf("Received Message" to message))
        return Unit
      }
      1 -> {
        val callback = captured as TickCallback
        callback.onTick.invoke()
        return Unit
      }
      2 -> {
        @Suppress("UNCHECKED_CAST")
        val states = captured as Ref.ObjectRef<MutableList<Any?>?>
        val state = (p0 as TraversablePrefetchStateNode).o
        var element = states.element
        // The list is created on the first visited node, so the ref stays null when none is
        // visited.
        if (element != null) {
          element.add(state)
        } else {
          element = mutableListOf(state)
        }
        states.element = element
        // Children of this node are not visited, and traversal goes on with the remaining nodes.
        return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
      }
      else -> {
        val placeable = captured as Placeable
        // Places the captured placeable at offset (0, 0) in the received scope.
        Placeable.PlacementScope.x(p0 as Placeable.PlacementScope, placeable, 0, 0)
        return Unit
      }
    }
  }
}
