// Piece of unnamed/DescriptionFlow.kt (src/main/java); not compiled. The branches of
// invoke's `when (kind)` that cannot compile: kind 0 reads MixpanelEventBuilder (declared nowhere; addProperties is its
// member), kind 2 reads androidx.compose.foundation's TraversablePrefetchStateNode, a class private to its file (its
// field `o` is a scrambled name). They belong in the `when` before `else` once their types are reachable.
// Kind 1 reads the callbacks the parking graph gives (ParkingNavGraph.kt: DescriptionFlow(callbacks, 1), callbacks a
// net.quarotro.android.homemap.ui.ParkingCallbacks): TickCallback (declared nowhere, same package) is ParkingCallbacks and
// its onTick one of its no-argument members, taken as onBack (to review). Kind 3's Placeable.PlacementScope.x(scope,
// placeable, 0, 0) is the scope's place(placeable, 0, 0).

// Imports:
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

      0 -> {
        val message = captured as String
        val event = p0 as MixpanelEventBuilder
        // Each call adds the same captured message under the "Received Message" property.
        event.addProperties(mapOf("Received Message" to message))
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
