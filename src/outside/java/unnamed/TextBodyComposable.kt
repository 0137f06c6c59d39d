/*
 * Composable body taking padding values: it emits a box layout node padded by them and aligned
 * top-start, and renders WebViewContent for the title inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c
import androidx.compose.ui.node.ComposeUiNode

class TextBodyComposable(private val title: String?) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val padding = p1
        var changed = p3
        // When the caller's flags leave the padding's change bits unset, the composer is asked
        // whether padding changed, recording 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (p2.changed(padding)) 4 else 2
        }
        // The skip test uses the updated flags, so an unchanged padding can let recomposition skip
        // to the group end.
        if (p2.shouldExecute((changed and 19) != 18, changed and 1)) {
            // Box node with the padding applied, hosting the web content
            val modifier = Modifier.paddingWithValues(padding)
            val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = p2.compositeKeyHashCode.hashCode()
            val localMap = p2.currentCompositionLocalMap
            val materialized = p2.c(modifier)
            val factory = ComposeUiNode.Constructor
            if (p2.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            p2.startReusableNode()
            // Creates the box node only while inserting; otherwise the node from the earlier
            // composition is reused.
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            unnamed.UpdaterUtils.set(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(p2, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(p2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(p2, materialized, ComposeUiNode.SetModifier)
            // The web content is emitted between startReusableNode and endNode, so it becomes the
            // box's child; its second argument is null.
            WebViewContent(this@TextBodyComposable.title, null, p2, 0)
            p2.endNode()
        } else {
            p2.skipToGroupEnd()
        }
    }
}
