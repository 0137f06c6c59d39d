package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.State

class TransitionContent(
    alpha: Transition<*>.d<Float, *>,
    val contentColor: Long,
    val textStyle: LabelStyle,
    val content: (androidx.compose.runtime.a, Int) -> Unit,
) : Function3<androidx.compose.ui.d, androidx.compose.runtime.a, Int, Unit> {
    val alpha: State<Float> = alpha

    override fun invoke(modifier: androidx.compose.ui.d, composer: androidx.compose.runtime.a, changed: Int) {
        var flags = changed
        // If the caller left the modifier's change bits empty, they are computed here: 4 means
        // changed, 2 means unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.N(modifier)) 4 else 2)
        }
        // Skipping is allowed only when the masked bits equal 18, meaning the modifier is known
        // unchanged and no recompose is forced.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
            val alphaState = this.alpha
            val alphaChanged = composer.N(alphaState)
            var layerBlock = composer.y()
            // The layer block is rebuilt when the alpha state object changes, so it always reads
            // the current state.
            if (alphaChanged || layerBlock == androidx.compose.runtime.a.a_2.a) {
                layerBlock = AlphaLayerBlock(alphaState, 1)
                composer.r(layerBlock)
            }
            val layeredModifier = androidx.compose.ui.graphics.e.a(modifier, layerBlock as AlphaLayerBlock)
            val measurePolicy = BoxPolicies.policyFor(BoxAlignment.Defaults.TOP_START, false)
            val keyHash = composer.J()
            val locals = composer.o()
            val materialized = ComposedModifierKt.c(composer, layeredModifier)
            val factory = ComposeUiNode.Companion.b
            // Node emission needs an applier; without one this fails immediately instead of
            // building a detached node.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // Emits the box node holding the content.
            composer.D()
            // Inserting creates a new node, while recomposing reuses the existing one.
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.f)
            val setKeyHash = ComposeUiNode.Companion.j
            // The composite key hash is written only on insert or when it differs, which avoids
            // redundant node updates.
            if (composer.f() || composer.y() != keyHash) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            androidx.compose.material3.internal.g.b(contentColor, textStyle, content, composer, 0)
            // Closes the node group opened by D(); the two calls must stay paired.
            composer.s()
        } else {
            composer.H()
        }
    }
}
