/*
 * Composable body of a modal sheet. It emits one full-size layout node with insets applied,
 * remembered semantics and a top-start box measure policy. Inside that node it composes two
 * material3 calls. The first, o.c, gets the scrim color, the dismiss callback, whether the sheet
 * is visible and the outside-tap setting. The second, o.b, gets the progress animation, scope,
 * sheet state, shape, colors and content. The body is skipped when the change bits show nothing to
 * redo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ModalSheetContent(
    @JvmField val scrimColor: Long,
    @JvmField val onDismissRequest: Function0<Unit>,
    @JvmField val sheetState: SheetState,
    @JvmField val properties: SheetProperties,
    @JvmField val progress: Animatable<Float, FloatVector>,
    @JvmField val scope: TaskScope,
    @JvmField val onSettle: Function1<Float, Unit>,
    @JvmField val modifier: Modifier,
    @JvmField val maxWidth: Float,
    @JvmField val enabled: Boolean,
    @JvmField val shape: SheetShape,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val dragHandle: Function2<Composer, Int, Unit>,
    @JvmField val windowInsets: Function2<Composer, Int, SheetInsets>,
    @JvmField val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed and 3 equals 2 the caller reports no change, so the body may be skipped and
        // skipToGroupEnd keeps the earlier node.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val insetModifier = SheetModifiers.withInsets(SizeModifiers.fillSize)
            var semantics = composer.rememberedValue()
            // The semantics object is built once and reused from the remembered slot on
            // recomposition.
            if (semantics === Composer.Empty) {
                semantics = SheetSemantics(2)
                composer.updateRememberedValue(semantics)
            }
            val boxModifier = SemanticsModifiers.semantics(insetModifier, false, semantics as Function1<*, *>)
            val measurePolicy = BoxMeasurePolicies.create(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
            }
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only the setters below refresh it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written on insertion or when it differs from the
            // remembered one, so an unchanged key causes no update.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                NodeKeys.update(compositeKey, composer, compositeKey, setCompositeKey)
            }
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            // The sheet counts as visible in every state other than SheetValue.Hidden, read from
            // sheetState.d.h.
            val isVisible = (sheetState.d.h.value as SheetValue) != SheetValue.Hidden
            val dismissOnOutsideTap = properties.dismissOnOutsideTap
            androidx.compose.material3.o.c(scrimColor, onDismissRequest, isVisible, dismissOnOutsideTap, composer, 0)
            // Composed after the previous call inside the same node, so its output comes later
            // among that node's children.
            androidx.compose.material3.o.b(
                progress, scope, onDismissRequest, onSettle, modifier, sheetState, maxWidth, enabled, shape,
                containerColor, contentColor, elevation, dragHandle, windowInsets, content, composer, 70
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
