/*
 * Implements an untyped three-argument composable lambda whose variant chooses the body. Variant 0
 * reads an InnerPadding and emits a themed box, padded top and bottom, that holds a scrolling
 * column with an icon, a withdrawal title, two spacers and the withdrawal body. Every other
 * variant passes a MutableStateHolder3 to m.b. Each body first settles its receiver's change bits
 * and then either runs or skips to the group end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function3
import unnamed.R.string as Strings
import androidx.compose.foundation.background

internal class ScreenContentLambda2 constructor(private val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The variant is fixed at construction. A receiver of the wrong type for that variant fails
     * its cast with a ClassCastException, and changedArg must be an Int.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val padding: InnerPadding =
                    receiver as InnerPadding
                val composer: Composer =
                    composerArg as Composer
                var intVal: Int =
                    changedArg as Int
                // When the caller left the padding's change state unknown (both bits of mask 6
                // clear), it is decided here: bit 4 if composer.changed reports a new value, bit 2
                // if not. For example, intVal 16 becomes 18, and 18 and 19 equals 18, so the body
                // may skip; intVal 0 becomes 2, so the body runs.
                if ((intVal and 6) == 0) {
                    intVal = (if (composer.changed(padding)) 4 else 2) or intVal
                }

                // Skips the body when it is unchanged and skipping is allowed; composer.skipToGroupEnd then
                // keeps the earlier output.
                if (composer.shouldExecute((intVal and 19) != 18, intVal and 1)) {
                    // The palette is consumed here for the background and again for the title
                    // color, so both follow the current theme.
                    val colorsLocal = LocalColorPalette
                    val l: Long =
                        (composer.consume(colorsLocal) as ThemeColors).backgroundColor
                    val mdfr1: Modifier =
                        Modifier.background(l,
                            RectangleShape)
                    // Only the top and bottom of the incoming padding are applied; its start and
                    // end values are not used.
                    val bottom = padding.bottomPadding()
                    val d: Modifier =
                        mdfr1.padding(
                            top = padding.topPadding(),
                            bottom = bottom
                        )
                    val boxPolicy =
                        BoxLayoutPolicies.measurePolicy(
                            AlignmentFunction.Companion.TopStart,
                            false
                        )
                    val boxKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier: Modifier = composer.materialize(d)
                    val constructor = ComposeUiNode.Constructor
                    // Emitting a node needs an applier. Without one, invalidApplier is called, and
                    // the NullPointerException covers the case where it returns.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the box node, which the second endNode closes. When inserting, the
                    // node is built from ComposeUiNode.Constructor; otherwise the existing node is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each value goes to UpdaterUtils with its ComposeUiNode setter, and the
                    // column repeats this order. The one difference is that the box passes its key
                    // hash to init and the column passes it to set.
                    unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    unnamed.UpdaterUtils.set(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    unnamed.UpdaterUtils.init(composer, boxKeyHash, setKeyHash)
                    val keyHashEffect = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    unnamed.UpdaterUtils.reconcile(composer, keyHashEffect)
                    val setModifier = ComposeUiNode.SetModifier
                    unnamed.UpdaterUtils.set(composer, boxModifier, setModifier)
                    // This 16 is the column's padding value and, as dp, the height of both
                    // spacers, so changing it changes all three.
                    val f1: Float = 16f
                    val mdfr3: Modifier =
                        (unnamed.ComposeCalls.padding(
                                Modifier, 
                                f1
                            ).fillMaxWidth()).verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
                    val columnPolicy =
                        unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.Start, composer, 48)
                    val columnKeyHash: Int =
                        composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier: Modifier = composer.materialize(mdfr3)
                    // The column is a second node nested inside the box; it is opened the same way
                    // and closed by the first endNode.
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
                    unnamed.UpdaterUtils.set(composer, columnLocalMap, setLocalMap)
                    unnamed.UpdaterUtils.set(composer, columnKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composer, keyHashEffect)
                    unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)
                    TermsConditionsIcon(composer, 0)
                    composeNode(composer, Modifier.height(f1.dp))
                    // The title uses the french_withdrawal_title string with the theme text color
                    // and the titleMedium style, and the remaining Text arguments are zeros, nulls
                    // and false.
                    val description2: String =
                        unnamed.ComposeCalls.stringResource(Strings.french_withdrawal_title, composer, 0)
                    val textStyle =
                        (composer.consume(ProviderHolder2.provider) as AppTypography).titleMedium
                    unnamed.ComposeCalls.Text(
                        description2,
                        null,
                        (composer.consume(colorsLocal) as ThemeColors).textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    composeNode(composer, Modifier.height(f1.dp))
                    WithdrawalBody(composer, 0)
                    // The first endNode closes the column and the second closes the box. Each
                    // pairs with one startReusableNode above, so adding or removing a node means
                    // adjusting both.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            else -> {
                // Every variant other than 0 lands here and needs a MutableStateHolder3 receiver.
                val vch1: MutableStateHolder3 =
                    receiver as MutableStateHolder3
                val composer: Composer =
                    composerArg as Composer
                var intVal: Int = changedArg as Int
                // Settles the change bits the same way as variant 0, but for the state holder.
                if ((intVal and 6) == 0) {
                    intVal = (if (composer.changed(vch1)) 4 else 2) or intVal
                }

                if (composer.shouldExecute((intVal and 19) != 18, intVal and 1)) {
                    // Forwards the holder to m.b with two nulls and the holder's own change bits
                    // (mask 14).
                    androidx.compose.material.m.b(vch1, null, null, composer, intVal and 14)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
