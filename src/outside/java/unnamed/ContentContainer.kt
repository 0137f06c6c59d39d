/*
 * Emits one layout node whose modifier fills the width and applies padding, then places
 * paddedContainer inside it with content wrapped in a remembered composable lambda. Node creation,
 * property updates and endNode must run in this order inside the node group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** Composable body that places [content] in a full-width, horizontally padded box. */
class ContentContainer(@JvmField val content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passing false reports that nothing changed: for example, changed = 2 gives (2 and 3) =
        // 2. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val sized = Modifier.fillMaxWidth(1.0f)
            val spacing = 8f
            // The same spacing value of 8 is also passed to paddedContainer below, so changing it
            // changes both.
            val padded = ModifierPadding.padding(sized, spacing, 2)
            val measurePolicy = BoxMeasurePolicy.create(AlignmentFunction.Companion.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(padded)
            val factory = ComposeUiNode.Constructor
            // invalidApplier throws, so no node is emitted without an applier.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            // Emit the layout node for the box
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                unnamed.UpdaterUtils.set(composer, keyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.SetModifier)
            // 438 is the changed-flags argument for this call.
            ComposeLayouts.paddedContainer(
                spacing,
                12f,
                unnamed.ComposableLambdas2.rememberComposableLambda(-1975681962, ContainerContent(content), composer),
                composer,
                438,
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
