/*
 * Builds one Compose UI layout node by hand: a box tagged "Container" that is measured with
 * top-start alignment, and whose children come from the wrapped content lambda. When skipping is
 * allowed it jumps to the group end. Otherwise it creates or reuses the node, sets the measure
 * policy, locals, key hash and modifier, runs the content and closes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * Lays out [content] in a box node tagged "Container".
 */
class ContainerContent(val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mark the inputs as unchanged, and only then may the composer skip
        // this body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier.testTag("Container")
            val measurePolicy = BoxMeasurePolicies.measurePolicyFor(androidx.compose.ui.Alignment.TopStart, true)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is built only while inserting, and recomposition reuses the existing
            // node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insertion or when it differs from the remembered
            // hash, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            content(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
