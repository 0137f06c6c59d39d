/*
 * Content lambda for the existing-account second step screen: given the inner padding, it reads
 * the event and organization name from the screen state and remembers two callbacks. It then
 * renders SecondStepBody with the three form field states and the navigation actions, or skips to
 * the group end when the composer rejects the run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountActions
import net.quarotro.android.corporate.feature.existingaccount.ui.screen.CorporateExistingAccountSecondStepScreenKt
import androidx.compose.runtime.MutableState

class ExistingAccountSecondStepContent(
    val navigator: CorporateExistingAccountSecondStepScreenState,
    val stateA: FormFieldState,
    val stateB: FormFieldState,
    val stateC: FormFieldState,
    val navGraph: ExistingAccountActions,
    val onNext: SheetController,
    val onRetry: MutableState,
) : Function3<InnerPadding, Composer, Int, Unit> {
    override fun invoke(padding: InnerPadding, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller left the padding bits unset, records 4 if the composer sees a new
        // padding and 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val event = navigator.formState.event
            val organizationName = navigator.organizationName
            val sheetController = onNext
            val sheetChanged = composer.changed(sheetController)
            var onNextAction = composer.rememberedValue()
            val empty = Composer.Empty
            // The next action is rebuilt whenever the sheet controller changes, so it never calls
            // a stale controller.
            if (sheetChanged || onNextAction === empty) {
                onNextAction = SheetActionLambda(sheetController, 1)
                composer.updateRememberedValue(onNextAction)
            }
            var onRetryAction = composer.rememberedValue()
            // The retry action is created only on first composition; later runs reuse it.
            if (onRetryAction === empty) {
                onRetryAction = ValueUpdateLambda(1, onRetry)
                composer.updateRememberedValue(onRetryAction)
            }
            // Shifting the flags left by 3 moves the padding bits up one slot to match padding's
            // second argument position, e.g. 4 becomes 32.
            CorporateExistingAccountSecondStepScreenKt.SecondStepBody(
                event,
                padding,
                organizationName,
                stateA,
                stateB,
                stateC,
                navGraph,
                onNextAction as Function0<Unit>,
                onRetryAction as Function1<Any?, Unit>,
                composer,
                ((flags shl 3) and 0x70) or 0x6000000
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
