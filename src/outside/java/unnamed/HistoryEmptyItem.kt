/*
 * Composable content that emits one full-width layout node with a column measure policy, centred
 * by arrangement and alignment, and places the history_empty string inside it as text coloured and
 * styled from composition locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c
import androidx.compose.ui.node.ComposeUiNode

class HistoryEmptyItem : Function3<r0a, Composer, Int, Unit> {
    override fun invoke(p1: r0a, p2: Composer, p3: Int) {
        val composer = p2
        if (composer.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            // Full-width row node holding the empty-history text
            val modifier = Modifier.fillMaxWidth(1.0F)
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Center,
                Alignment.CenterHorizontally,
                composer,
                54,
            )
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, then written onto it below.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.c(modifier)
            val factory = ComposeUiNode.Constructor
            // Throws through invalidApplier when the composer has no applier, before any node is
            // touched.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created from the factory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals, key hash and modifier are pushed between
            // startReusableNode and endNode, so they apply to this node and not to its children.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            val text = unnamed.ComposeCalls.stringResource(HistoryStringResourceIds.history_empty, composer, 0)
            val textModifier = Modifier.applySizeMode(3)
            val textStyle = (composer.consume(ContentColorValueLocal.local) as ContentColorValue).textStyle
            // The text colour comes from ContentColorLocal, while the style comes from
            // ContentColorValueLocal.
            unnamed.ComposeCalls.Text(
                text,
                textModifier,
                (composer.consume(ContentColorLocal.local) as ContentColors).textColor,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                textStyle,
                composer,
                48,
                0,
                131064,
            )
            // Closes the node opened by startReusableNode; the text emitted above becomes its
            // child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
