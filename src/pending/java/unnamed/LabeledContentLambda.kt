package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

public class LabeledContentLambda(
    public val label: String,
    public val content: ComposableLambdaImpl
) : (androidx.compose.runtime.a, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val label = this.label
            // Asked before reading the remembered slot, so the label's change state is recorded
            // each pass.
            val labelChanged = composer.N(label)
            // Semantics block is remembered and rebuilt only when the label changes.
            var semanticsBlock = composer.y()
            // The empty marker means the first composition, so the block is built there too.
            if (labelChanged || semanticsBlock == androidx.compose.runtime.a.a_2.a) {
                semanticsBlock = NavGraphBuilderAction(label, 1)
                composer.r(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val properties = semanticsBlock as Function1<Any?, Unit>
            val modifier = SemanticsModifiers.semantics(androidx.compose.ui.d.a.a, false, properties)
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment2.Companion.TopStart, false)
            val compositeKeyHash = composer.J()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                ApplierChecks.invalidApplier()
                throw null
            }
            composer.D()
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only when inserting or when it differs from the stored
            // value, which avoids redundant node updates.
            if (composer.f() || composer.y() != compositeKeyHash) {
                ComposerUpdates.storeAndApply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            // Content is composed inside the Box node, before s() closes it.
            content.invoke(composer, 0)
            composer.s()
        } else {
            composer.H()
        }
    }
}
