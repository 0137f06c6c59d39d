package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Composable body of a clickable surface: sizes, colours, borders and makes the modifier
 * clickable, then emits one box layout node that hosts the content lambda.
 */
class ClickableSurfaceContent(
    val elevation: Float,
    val shadowElevation: Float,
    val color: Long,
    val border: SurfaceBorder,
    val interactionSource: InteractionSourceHolder,
    val shape: SurfaceShape,
    val content: ComposableLambdaImpl,
    val modifier: androidx.compose.ui.d,
    val onClick: Function0<*>,
    val enabled: Boolean
) : Function2<androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // Skips all work when the changed flags show nothing changed and the composer allows
        // skipping; the else branch tells the composer to skip.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val sizeLocal = SurfaceLocals.sizeLocal
            val sizeElement = MinimumSizeElement.instance
            // The minimum-size element is applied before the surface styling, so the size rule
            // holds for the whole clickable area.
            val sizedModifier = modifier.o(sizeElement)
            val overlay = composer.P(ColorOverlayLocals.localOverlay) as ColorOverlay
            val surfaceColor = SurfaceModifiers.surfaceColor(color, overlay, elevation, composer)
            val surfaceModifier = SurfaceModifiers.surface(sizedModifier, shape, surfaceColor, border, shadowElevation)
            val indication = IndicationFactory.create(7)
            val clickableModifier = ClickableModifiers.clickable(
                surfaceModifier, interactionSource, indication, enabled, null, onClick, 24
            )
            val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.Defaults.start, true)
            val keyHash = composer.J()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, clickableModifier)
            val constructor = ComposeUiNode.Companion.b
            // A node can only be emitted with an applier present; without one this fails before
            // any node is started.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // Emit the layout node that hosts the surface content
            composer.D()
            // While inserting, a new node is created from the constructor; otherwise the existing
            // node is reused.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            val setKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant updates.
            if (composer.f() || composer.y() != keyHash) {
                NodeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            // Content runs inside the node, so its children attach to this box; the end call must
            // follow it to close the node.
            content.invoke(composer, 0)
            composer.s()
        } else {
            composer.H()
        }
    }
}
