/*
 * Emits a layout node with a Box-style measure policy aligned to the top start, then composes the
 * wrapped content inside it. The node's modifier comes from passing a remembered SizeStateUpdater,
 * built on the size state, to Modifier.composeWith. The measure policy, composition locals, key
 * hash and modifier are set on the node in turn. The whole body is skipped when shouldExecute
 * returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.MutableState

internal class ComposedModifierContent(
    val content: MutableState<IntSize>,
    val wrappedContent: ComposableLambda,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When this check fails, skipToGroupEnd keeps the previously emitted node and its children
        // unchanged.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The updater is created only on first composition, while the slot holds
            // Composer.Empty. Later passes reuse it, so the modifier keeps receiving the same
            // instance.
            var node = composer.rememberedValue()
            if (node == Composer.Empty) {
                node = SizeStateUpdater(content)
                composer.updateRememberedValue(node)
            }
            @Suppress("UNCHECKED_CAST")
            val localModifier = Modifier.composeWith(node as Function1<IntSize, Unit>)
            val localMeasurePolicy = BoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localCompositionLocalMap = composer.currentCompositionLocalMap
            val newModifier: Modifier = composer.materialize(localModifier)
            val localFactory = ComposeUiNode.Companion.Constructor
            if (composer.applier == null) {
                reportInvalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(localFactory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, localMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val set1 = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, set1)
            }
            unnamed.UpdaterUtils.set(composer, newModifier, ComposeUiNode.Companion.SetModifier)
            // Composing the content between the node's start and endNode makes it the node's
            // children.
            wrappedContent.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
