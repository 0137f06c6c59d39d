/*
 * Composable surface body: it resolves the elevated background color from the elevation overlay,
 * chains surface, semantics and pointer-input modifiers, then emits one layout node with a
 * top-start box measure policy and calls the content inside it. When the changed bits show nothing
 * to redo, it skips the whole group instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function2

class SurfaceContentLambda(
    val modifier: Modifier,
    val shape: SurfaceShape,
    val color: Long,
    val colorElevation: Float,
    val shadowElevation: Float,
    val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Work is skipped only when the two lowest bits of changed equal 2 and the composer allows
        // skipping.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val overlay = composer.consume(ElevationOverlayLocals.localElevationOverlay) as SurfaceElevationOverlay
            val backgroundColor = SurfaceModifiers.elevatedSurfaceColor(color, overlay, colorElevation, composer)
            val surfaceModifier = SurfaceModifiers.surface(modifier, shape, backgroundColor, null, shadowElevation)
            // The semantics lambda and the pointer handler are each created once and remembered,
            // with Composer.Empty marking the first composition. The two rememberedValue reads
            // must stay in this order because slots are read positionally.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = SurfaceSemanticsLambda(2)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsModifiers.semantics(surfaceModifier, false, semanticsBlock as (Any?) -> Unit)
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === Composer.Empty) {
                pointerHandler = SurfacePointerInputHandler.instance
                composer.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = PointerInputModifiers.suspendPointerInput(semanticsModifier, Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, true)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(pointerModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a fresh node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when it differs from the remembered one,
            // avoiding redundant updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                unnamed.UpdaterUtils.set(composer, keyHash, setKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Content is composed between startReusableNode and endNode, so its nodes become
            // children of this one.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
