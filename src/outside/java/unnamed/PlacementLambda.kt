/*
 * Dispatches on classId. Id 0 passes placeable with scope.v0 of the node's fractionX and fractionY
 * to q.a.z when shouldClip is set, and otherwise to scope.t with 0.0f. Other ids forward node as a
 * BooleanRef, placeable and the argument to the sequences helper.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

class PlacementLambda(
    @JvmField val classId: Int,
    @JvmField val node: Any?,
    @JvmField val placeable: Any?,
) : Function1<Any?, Any?> {

    /**
     * Case 0 requires node, placeable and the argument to be a ScaleModifierNode, a Placeable and
     * a q.a, or a ClassCastException is thrown.
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                val node = this.node as ScaleModifierNode
                val placeable = this.placeable as Placeable
                val scope = o as q.a
                if (node.shouldClip) {
                    q.a.z(scope, placeable, scope.v0(node.fractionX), scope.v0(node.fractionY))
                } else {
                    scope.t(placeable, scope.v0(node.fractionX), scope.v0(node.fractionY), 0.0f)
                }
                return Unit
            }
            else -> return `SequencesKt___SequencesKt$minus$1`.a(this.node as Ref.BooleanRef, this.placeable, o)
        }
    }
}
