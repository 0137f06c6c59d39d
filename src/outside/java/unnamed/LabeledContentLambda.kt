/*
 * Composable body that emits one layout node with top-start box measuring, a semantics modifier
 * built from the label, and the given content as its children. When the changed flags allow
 * skipping, the previous output is kept instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

public class LabeledContentLambda(
    public val label: String,
    public val content: ComposableLambda
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // With changed = 2 the low bits equal 2, so the composer may skip; any other value of
        // those bits makes the body run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val label = this.label
            val labelChanged = composer.changed(label)
            // Semantics block is remembered and rebuilt only when the label changes.
            var semanticsBlock = composer.rememberedValue()
            // The Empty sentinel covers the first composition, when nothing has been remembered
            // yet.
            if (labelChanged || semanticsBlock == androidx.compose.runtime.Composer.Empty) {
                semanticsBlock = NavGraphBuilderAction(label, 1)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val properties = semanticsBlock as Function1<Any?, Unit>
            val modifier = SemanticsModifiers.semantics(androidx.compose.ui.Modifier.Companion, false, properties)
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment2.Companion.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw null
            }
            // The node is created when inserting and reused otherwise; the setters below apply to
            // it until endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerUpdates.storeAndApply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            // Content runs before endNode, so the nodes it emits become children of this node.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
