/*
 * Composable content that emits one layout node with a column measure policy (top arrangement,
 * start alignment). It runs the wrapped content inside that node with the column scope. When
 * nothing changed and nothing forces recomposition, it skips the whole group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ComposedContentLambda2(val content: ComposableLambda) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Runs unless the low two flag bits equal 2, and bit 1 forces a run; e.g. flags 2 skip,
        // while 0 or 3 run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(Modifier)
            val constructor = ComposeUiNode.Constructor
            // Throws when there is no applier to build nodes with.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the node; recomposition reuses the existing one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for new nodes or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                unnamed.UpdaterUtils.set(composer, keyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            content.invoke(ColumnScopeInstance, composer, 6)
            // Closes the node opened by startReusableNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
