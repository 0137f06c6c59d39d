/*
 * Implements a composable by hand as a Function2 of Composer and change flags. It emits one layout
 * node with a top-start box measure policy and a modifier built from a remembered
 * SemanticsProperties, and it composes the wrapped content inside that node. The steps follow the
 * runtime's node order: start a reusable node, create or reuse it, set the measure policy, locals,
 * key hash and modifier, run the content, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class ComposableContentWrapper(
    val content: ValueHolder
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when the flags report no change ((changed and 3) == 2) and the
        // composer allows skipping.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Remembered semantics block, created once per composition
            var properties = composer.rememberedValue()
            if (properties === androidx.compose.runtime.Composer.Empty) {
                properties = SemanticsProperties(0)
                composer.updateRememberedValue(properties)
            }
            val semanticsModifier = ClickableModifier2.create(
                androidx.compose.ui.Modifier.Companion,
                false,
                properties as Function1<SemanticsSetter, Unit>
            )
            val measurePolicy = BoxMeasurePolicy.create(
                BoxAlignment.Companion.TopStart,
                false
            )
            val group = composer.compoundKeyHash

            val localMap = composer.currentCompositionLocalMap

            val materialized = composer.materialize(semanticsModifier)
            val factory = ComposeUiNode.Constructor
            // A missing applier is reported before any node is started.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting new composition; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(
                composer,
                measurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )

            unnamed.UpdaterUtils.set(
                composer,
                localMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != group) {
                ReflectionComposeHelpers.updateKeyHash(
                    group,
                    composer,
                    group,
                    setCompositeKeyHash
                )
            }
            unnamed.UpdaterUtils.set(
                composer,
                materialized,
                ComposeUiNode.SetModifier
            )
            // Passing 0 gives the content no change information, so it decides on its own whether
            // to skip.
            val composable = content.value as Function2<androidx.compose.runtime.Composer, Int, Unit>
            composable.invoke(composer, 0)

            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
