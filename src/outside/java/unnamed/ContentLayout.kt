/*
 * Composable body that renders a single layout node wrapping its content. It builds a modifier
 * chain that adds balanced height, shape, shadow and border. The surface colour comes from
 * backgroundColor and opacity, and the elevation from shadowAmount converted with the current
 * density. Click handling and a parking selection modifier are layered on top. It then emits a
 * top-start box node by hand and runs the content lambda inside it, so the content's children
 * attach to that node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.interaction.MutableInteractionSource

class ContentLayout(
    val opacity: Float,
    val shadowAmount: Float,
    val backgroundColor: Long,
    val border: BorderStyle?,
    val interactionSource: MutableInteractionSource?,
    val shape: OutlineFactory?,
    val content: ComposableLambda,
    val modifier: Modifier,
    val onClick: Function0<Unit>?,
    val enabled: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Ordering matters: shadowAndBorder wraps the sized modifier, and clickable wraps the
            // drawn surface, so the touch area matches the shape; onClick fires only while enabled
            // permits it.
            val balancedPadding = clickable(
                shadowAndBorder(
                    modifier.then(BalancedHeightModifier),
                    shape,
                    elevatedColor(backgroundColor, opacity, composer),
                    border,
                    (composer.consume(androidx.compose.ui.platform.LocalDensity) as PxDpSpConverter).dpToPx(
                        shadowAmount
                    )
                ),
                interactionSource,
                createStyle(0.0f, 7, 0L, false),
                enabled,
                null,
                onClick,
                24
            ).then(
                ParkingSelectionModifier(
                    IndexedLambda(0)
                )
            )

            // Top-start alignment places children at the node's origin when they are smaller than
            // it.
            BoxMeasurePolicy.measurePolicy(
                AlignmentFunction.Companion.TopStart,
                true
            ).let { tempSolution ->
                val modifier: Int = composer.compoundKeyHash
                val obj3 = composer.currentCompositionLocalMap

                val obj4: Modifier = composer.materialize(balancedPadding)

                val obj2 = ComposeUiNode.Constructor
                // A null applier means no tree can take a node, so it fails before anything is
                // emitted.
                if (composer.applier == null) {
                    ZeroCheck.invalidApplier()
                }

                // A new node is created only on first insertion, and later passes reuse the
                // existing one; the start call must be matched by endNode after the content runs.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(obj2)
                } else {
                    composer.useNode()
                }
                unnamed.UpdaterUtils.set(
                    composer,
                    tempSolution,
                    ComposeUiNode.SetMeasurePolicy
                )

                unnamed.UpdaterUtils.set(
                    composer,
                    obj3,
                    ComposeUiNode.SetResolvedCompositionLocals
                )

                val obj8 = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids redundant updates on recomposition.
                if (composer.inserting || composer.rememberedValue() != modifier) {
                    UpdaterUtils.updateCompositeKeyHash(
                        modifier,
                        composer,
                        modifier,
                        obj8
                    )
                }

                unnamed.UpdaterUtils.set(
                    composer,
                    obj4,
                    ComposeUiNode.SetModifier
                )
                // The content runs between node start and end, so whatever it emits becomes this
                // node's children.
                content.invoke(composer, 0)
                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
