/*
 * Composable body for a clickable surface. It chains a minimum-size element, the surface
 * background with shape, border and shadow elevation, and a click handler with an indication. It
 * then emits one layout node that hosts the content lambda, using a box measure policy aligned to
 * the top start. The surface color is resolved from the given color, the overlay read from a
 * composition local and the elevation. Node emission follows the create-or-reuse protocol: measure
 * policy, composition locals, key hash and modifier are set before the content runs inside the
 * node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class ClickableSurfaceContent(
    val elevation: Float,
    val shadowElevation: Float,
    val color: Long,
    val border: SurfaceBorder,
    val interactionSource: InteractionSourceHolder,
    val shape: SurfaceShape,
    val content: ComposableLambda,
    val modifier: androidx.compose.ui.Modifier,
    val onClick: Function0<*>,
    val enabled: Boolean
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The low two bits of changed equal 2 when no parameter is known to have changed; for
        // example, changed=2 passes false, which lets the composer skip this body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val sizeLocal = SurfaceLocals.sizeLocal
            val sizeElement = MinimumSizeElement.instance
            val sizedModifier = modifier.o(sizeElement)
            val overlay = composer.consume(ColorOverlayLocals.localOverlay) as ColorOverlay
            val surfaceColor = SurfaceModifiers.surfaceColor(color, overlay, elevation, composer)
            val surfaceModifier = SurfaceModifiers.surface(sizedModifier, shape, surfaceColor, border, shadowElevation)
            val indication = IndicationFactory.create(7)
            val clickableModifier = ClickableModifiers.clickable(
                surfaceModifier, interactionSource, indication, enabled, null, onClick, 24
            )
            val measurePolicy = BoxMeasurePolicies.measurePolicy(androidx.compose.ui.Alignment.TopStart, true)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // The modifier chain is materialized against this composer before the node group
            // opens.
            val materialized = composer.materialize(clickableModifier)
            val constructor = ComposeUiNode.Constructor
            // Without an applier, the call reports the invalid state and the throw ends the
            // method, so no node is emitted.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            // Emit the layout node that hosts the surface content
            composer.startReusableNode()
            // On first insertion a new node is built from the constructor; otherwise the node
            // already in this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when the remembered value
            // differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            // Content runs between startReusableNode and endNode, so the nodes it emits become
            // children of this node.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            // Skipping leaves this group's previous output in place.
            composer.skipToGroupEnd()
        }
    }
}
