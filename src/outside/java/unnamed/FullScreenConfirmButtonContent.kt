/*
 * Content lambda for a padded slot that lays out a confirm button with constraint layout. It
 * receives inner padding and builds a modifier chain from it plus fixed edges. It then remembers,
 * in a fixed order, a measurer, a constraint scope, a remeasure flag, a constraint set, a
 * content-tracker state, a measure policy, a helpers-changed callback and a semantics callback.
 * All of these feed one layout call, whose content lambda captures the title, click handler, icon,
 * subtitle and content description.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import net.quarotro.android.inappupdate.`FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$2`
import net.quarotro.android.inappupdate.`FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$3`
import net.quarotro.android.inappupdate.`FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$4`
import net.quarotro.android.inappupdate.`FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$5`
import androidx.compose.ui.unit.Density

class FullScreenConfirmButtonContent(
    @JvmField val title: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val icon: Painter,
    @JvmField val subtitle: String,
    @JvmField val contentDescription: String
) : Function3<PaddingValues2, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues2,
        composer: Composer,
        changedFlags: Int
    ) {
        // The composer is asked about innerPadding only when the caller left its slot bits (mask
        // 6) empty. 4 means it changed and 2 means it did not.
        var dirty = changedFlags
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // Mask 0x13 covers the padding slot, the next slot and bit 0. The body is skipped only
        // when the masked value equals 18. Example: padding changed gives 4 plus 16, which is 20,
        // so it recomposes.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifierChain = PaddingModifiers.withPaddingValues(Modifier, innerPadding)
                .then(InsetsHelper.contentModifier)
            // Padding of 16 goes on three sides and 48 on the last argument's side, applied after
            // the inner padding and InsetsHelper.contentModifier.
            val edge = 16f
            val paddedModifier = PaddingModifiers.withPadding(modifierChain, edge, edge, edge, 48f)
            // The group opened here closes at 335, after the layout call, keeping groups balanced
            // whenever this branch runs.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            // Density is read here only to construct the measurer. Since the measurer is
            // remembered without a key, a later density change does not rebuild it in this code.
            val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as Density
            // Remembered values are matched to slots by call order. Adding, removing or reordering
            // any rememberedValue/updateRememberedValue pair below would hand stored objects to
            // the wrong variable on recomposition and break the casts.
            var measurerValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (measurerValue === empty) {
                measurerValue = androidx.constraintlayout.compose.a(density)
                composer.updateRememberedValue(measurerValue)
            }
            val measurer = measurerValue as androidx.constraintlayout.compose.a
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = LayoutConstraintScope()
                composer.updateRememberedValue(scopeValue)
            }
            val constraintScope = scopeValue as LayoutConstraintScope
            var remeasureValue = composer.rememberedValue()
            if (remeasureValue === empty) {
                // Boolean state shared by the measure policy and the helpers-changed callback,
                // both of which receive it.
                remeasureValue = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(remeasureValue)
            }
            val remeasureState = remeasureValue as ObservableState
            var constraintSetValue = composer.rememberedValue()
            if (constraintSetValue === empty) {
                constraintSetValue = ConstraintSetForInlineDsl(constraintScope)
                composer.updateRememberedValue(constraintSetValue)
            }
            val constraintSet = constraintSetValue as ConstraintSetForInlineDsl
            // State holding Unit under StatePolicy.instance. It is shared by the measure policy
            // and the content lambda.
            var contentTrackerValue = composer.rememberedValue()
            if (contentTrackerValue === empty) {
                val unit = Unit
                androidx.compose.runtime.r.h()
                contentTrackerValue = androidx.compose.runtime.mutableStateOf(unit, StatePolicy.instance)
                composer.updateRememberedValue(contentTrackerValue)
            }
            val contentTracker = contentTrackerValue as ObservableState
            // changed(257) compares a constant with its stored slot, so it reports a change only
            // the first time. After that, only a new measurer instance rebuilds the measure
            // policy.
            val measurePolicyChanged = composer.changedInstance(measurer) or composer.changed(257)
            var measurePolicyValue = composer.rememberedValue()
            if (measurePolicyChanged || measurePolicyValue === empty) {
                measurePolicyValue = `FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$2`(
                    contentTracker,
                    measurer,
                    constraintSet,
                    remeasureState
                )
                composer.updateRememberedValue(measurePolicyValue)
            }
            val measurePolicy = measurePolicyValue as LayoutMeasurePolicy
            var helpersChangedValue = composer.rememberedValue()
            // Created once and never rebuilt. It closes over remeasureState and constraintSet and
            // is handed to the content lambda.
            if (helpersChangedValue === empty) {
                helpersChangedValue = `FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$3`(
                    remeasureState,
                    constraintSet
                )
                composer.updateRememberedValue(helpersChangedValue)
            }
            val onHelpersChanged = helpersChangedValue as Function0<Unit>
            // Semantics callback is rebuilt whenever the measurer instance changes, because it
            // captures the measurer.
            val semanticsChanged = composer.changedInstance(measurer)
            var semanticsValue = composer.rememberedValue()
            if (semanticsChanged || semanticsValue === empty) {
                semanticsValue = `FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$4`(measurer)
                composer.updateRememberedValue(semanticsValue)
            }
            // The padded modifier is wrapped with the semantics callback, with false passed as its
            // second argument. The remembered content lambda receives the tracker, scope, callback
            // and all five button fields.
            androidx.compose.ui.layout.f.a(
                SemanticsModifiers.semantics(paddedModifier, false, semanticsValue as Function1<Any?, Unit>),
                unnamed.ComposableLambdas2.rememberComposableLambda(1200550679, `FullScreenConfirmButtonKt$FullScreenConfirmButton$lambda$0$$inlined$ConstraintLayout$5`(
                        contentTracker,
                        constraintScope,
                        onHelpersChanged,
                        title,
                        onClick,
                        icon,
                        subtitle,
                        contentDescription
                    ), composer),
                measurePolicy,
                composer,
                48
            )
            composer.endReplaceGroup()
        } else {
            // Skipping leaves every remembered slot untouched, so the next executing pass finds
            // them in the same order.
            composer.skipToGroupEnd()
        }
    }
}
