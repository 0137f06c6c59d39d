package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.h
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function3

internal class ScreenContentLambda2 constructor(private val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val padding: InnerPadding =
                    receiver as InnerPadding
                val composer: Composer =
                    composerArg as Composer
                var intVal: Int =
                    changedArg as Int
                // With no change bits set for the receiver, bit 4 or 2 records whether it changed
                // since the last composition.
                if ((intVal and 6) == 0) {
                    intVal = (if (composer.N(padding)) 4 else 2) or intVal
                }

                // Skips the body when it is unchanged and skipping is allowed; composer.H then
                // keeps the earlier output.
                if (composer.q(intVal and 1, (intVal and 19) != 18)) {
                    val colorsLocal = LocalColorPalette
                    val l: Long =
                        (composer.P(colorsLocal) as ThemeColors).backgroundColor
                    // Fills the whole screen with the theme background before the padding is
                    // applied.
                    val mdfr1: Modifier =
                        BackgroundModifier.background(
                            Modifier,
                            l,
                            h.a
                        )
                    // Only top and bottom insets are applied; side insets are left out.
                    val bottom = padding.bottomPadding()
                    val d: Modifier =
                        GooglePayCardSelectionClosedEvent.withPadding(
                            mdfr1,
                            top = padding.topPadding(),
                            bottom = bottom
                        )
                    val boxPolicy =
                        BoxLayoutPolicies.measurePolicy(
                            AlignmentFunction.Companion.TopStart,
                            false
                        )
                    val boxKeyHash: Int = composer.m().hashCode()
                    val boxLocalMap = composer.o()
                    val boxModifier: Modifier = ComposedModifierKt.c(composer, d)
                    val constructor = ComposeUiNode.Companion.b
                    // Nodes can be emitted only with an applier attached; a missing one throws.
                    if (composer.k() == null) {
                        ForgotLpnAnalytics.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.D()
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    if (composer.f()) {
                        composer.G(constructor)
                    } else {
                        composer.p()
                    }

                    val setMeasurePolicy = ComposeUiNode.Companion.g
                    UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.f
                    UpdaterUtils.set(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // The key hash is written only when the node is first inserted.
                    UpdaterUtils.initIfInserting(composer, boxKeyHash, setKeyHash)
                    val keyHashEffect = ComposeUiNode.Companion.k
                    UpdaterUtils.sideEffect(composer, keyHashEffect)
                    val setModifier = ComposeUiNode.Companion.d
                    UpdaterUtils.set(composer, boxModifier, setModifier)
                    // Sixteen serves both as the content padding and as the spacer height between
                    // items.
                    val f1: Float = 16f
                    val mdfr3: Modifier =
                        DragStateHelpers.draggableModifier(
                            GooglePayCardSelectionClosedEvent.withUniformPadding(
                                Modifier,
                                f1
                            ).then(ModifierSizing.fillWidth),
                            DragStateHelpers.rememberDragState(composer)
                        )
                    // Column of the icon, the title and the body, aligned to the start.
                    val columnPolicy =
                        androidx.compose.foundation.layout.b.a(
                            androidx.compose.foundation.layout.a.c,
                            AlignmentFunction.Companion.Start,
                            composer,
                            48
                        )
                    val columnKeyHash: Int =
                        composer.m().hashCode()
                    val columnLocalMap = composer.o()
                    val columnModifier: Modifier = ComposedModifierKt.c(
                        composer,
                        mdfr3
                    )
                    if (composer.k() == null) {
                        ForgotLpnAnalytics.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.G(constructor)
                    } else {
                        composer.p()
                    }

                    UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
                    UpdaterUtils.set(composer, columnLocalMap, setLocalMap)
                    NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashEffect)
                    UpdaterUtils.set(composer, columnModifier, setModifier)
                    TermsConditionsIcon(composer, 0)
                    composeNode(composer, ModifierSizing.withSize(Modifier, f1))
                    val description2: String =
                        StringResource.stringRes(composer, Strings.french_withdrawal_title)
                    val textStyle =
                        (composer.P(ProviderHolder2.provider) as AppTypography).titleMedium
                    TextComposable.text(
                        description2,
                        null,
                        (composer.P(colorsLocal) as ThemeColors).textColor,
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
                    composeNode(composer, ModifierSizing.withSize(Modifier, f1))
                    WithdrawalBody(composer, 0)
                    // Two ends close the column and then the outer box, in reverse order of
                    // opening.
                    composer.s()
                    composer.s()
                } else {
                    composer.H()
                }

                return Unit
            }

            else -> {
                // Any other variant forwards the receiver and the masked change bits to the
                // material function.
                val vch1: MutableStateHolder3 =
                    receiver as MutableStateHolder3
                val composer: Composer =
                    composerArg as Composer
                var intVal: Int = changedArg as Int
                if ((intVal and 6) == 0) {
                    intVal = (if (composer.N(vch1)) 4 else 2) or intVal
                }

                if (composer.q(intVal and 1, (intVal and 19) != 18)) {
                    androidx.compose.material.m.b(vch1, null, null, composer, intVal and 14)
                } else {
                    composer.H()
                }

                return Unit
            }
        }
    }
}
