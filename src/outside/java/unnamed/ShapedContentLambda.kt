/*
 * Emits one column layout node and runs the stored content inside it. The node's modifier puts a
 * width bound, a shadow layer and an optional cutout-shape layer together and passes them through
 * applyMeasurer with scrollState. invoke follows the Compose node protocol. It can skip when
 * nothing changed. Otherwise it starts a reusable node, creates or reuses it, writes the measure
 * policy, composition locals, key hash and modifier, runs the children and ends the node. The
 * start and end calls must stay paired, and the node must be created or reused before its
 * properties are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

internal class ShapedContentLambda(
    val shape: SliderStateHolder?,
    val clipContent: Boolean,
    val topPadding: Float,
    val brush: FloatSupplier?,
    val shadowElevation: Float,
    val scrollState: IntrinsicWidthMeasurer,
    val content: ComposableLambda
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When bits 0 and 1 of changed equal 2, the caller reports no change, and shouldExecute
        // may then let the composer skip this group through the else branch.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val companion = androidx.compose.ui.Modifier.Companion

            // With no shape, no cutout layer is added and the plain companion stands in.
            val shapeModifier: androidx.compose.ui.Modifier =
                if (shape != null) {
                    androidx.compose.ui.graphics.e.a(companion, CutoutShape(shape, clipContent))
                } else {
                    companion
                }

            // topPadding is used as the maximum width and the material3 value as the minimum, and
            // the shadow layer shares clipContent with the cutout shape.
            val modifier = CorporateSettingsUtilsKt.applyMeasurer(
                androidx.compose.ui.graphics.e.a(
                    companion.sizeIn(
                        minWidth = androidx.compose.material3.r.b_3,
                        maxWidth = topPadding
                    ),
                    SheetShadowLayer(brush, shadowElevation, clipContent)
                ).o(shapeModifier),
                scrollState
            )

            // Column-style layout node hosting the content
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.Top, composer, 0)
            // The key hash and the locals are read before the node starts, so they describe this
            // call site.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentProvidedValues = composer.currentCompositionLocalMap

            val materialized = composer.materialize(modifier)

            val factory = ComposeUiNode.Constructor

            // Emitting a node needs an applier, and invalidApplier throws when there is none.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }

            // Must be matched by endNode below, or the composer's group structure is broken.
            composer.startReusableNode()

            // On first composition the node is built from ComposeUiNode.Constructor, and on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, currentProvidedValues, ComposeUiNode.SetResolvedCompositionLocals)

            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                unnamed.UpdaterUtils.set(composer, currentCompositeKeyHash, setCompositeKeyHash)
            }

            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)

            val column = IndicatorState
            // The children run with IndicatorState as their scope and a changed value of 6.
            content.invoke(column, composer, 6)

            composer.endNode()
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
