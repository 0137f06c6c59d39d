/*
 * Composable content for a Transition that takes a modifier. It combines the modifier through e.a
 * with a remembered AlphaLayerBlock over the transition's alpha, then emits one layout node with a
 * top-start box measure policy. Inside that node it calls g.b with the content colour, text style
 * and content. The whole body is skipped when the changed flags show nothing moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.State

class TransitionContent(
    alpha: Transition<*>.d<Float, *>,
    val contentColor: Long,
    val textStyle: LabelStyle,
    val content: (androidx.compose.runtime.Composer, Int) -> Unit,
) : Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, Unit> {
    val alpha: State<Float> = alpha

    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // When the caller left the modifier's bits (mask 6) unset, the modifier is compared here
        // and recorded as 4 if changed or 2 if unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(modifier)) 4 else 2)
        }
        // The body is skipped only when bits 1 and 4 are set and bit 0 is clear: flags 18 skips,
        // while flags 20 (modifier changed) gives 20 and 0x13 = 16, so the body runs.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val alphaState = this.alpha
            val alphaChanged = composer.changed(alphaState)
            var layerBlock = composer.rememberedValue()
            // The block is rebuilt only when the alpha state object changes or nothing has been
            // remembered yet.
            if (alphaChanged || layerBlock == androidx.compose.runtime.Composer.Empty) {
                layerBlock = AlphaLayerBlock(alphaState, 1)
                composer.updateRememberedValue(layerBlock)
            }
            val layeredModifier = androidx.compose.ui.graphics.e.a(modifier, layerBlock as AlphaLayerBlock)
            val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(BoxAlignment.Defaults.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(layeredModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            // Emits the box node holding the content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            androidx.compose.material3.internal.g.b(contentColor, textStyle, content, composer, 0)
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
