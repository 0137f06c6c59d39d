/*
 * Composable lambda that emits one layout node with a top-aligned column measure policy, then runs
 * the wrapped content inside that node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ContentSlotLambda(
    val content: (LayoutScopeInstance, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two bits of p2 equal 2; for example, p2 = 2 lets the
        // composer skip to the group end.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val localMeasurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                AlignmentFunction.TopStart,
                p1,
                0,
            )
            val compositeKeyHash = p1.compoundKeyHash
            val localCurrentCompositionLocalMap = p1.currentCompositionLocalMap
            val localModifier = p1.materialize(Modifier)
            val localConstructor = ComposeUiNode.Constructor

            // Emitting a node requires an applier, so invalidApplier is called when none is set.
            if (p1.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            p1.startReusableNode()

            // While inserting, a new node is built from the constructor; otherwise the existing
            // node is reused.
            if (p1.inserting) {
                p1.createNode(localConstructor)
            } else {
                p1.useNode()
            }
            unnamed.UpdaterUtils.set(p1, localMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(p1, localCurrentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                p1.updateRememberedValue(compositeKeyHash)
                p1.apply(compositeKeyHash, setCompositeKeyHash)
            }
            unnamed.UpdaterUtils.set(p1, localModifier, ComposeUiNode.SetModifier)
            // Content runs between node start and endNode, so anything it emits becomes children
            // of this node.
            content(LayoutScopeInstance, p1, 6)
            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
