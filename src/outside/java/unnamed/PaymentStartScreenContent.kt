/*
 * Body content for the payment start screen. It shows the payment methods content, then the
 * loading, banner, success, error and install-app parts, all from the same view state and action
 * handlers. The back callback is wrapped and remembered so the content receives a stable function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState

public class PaymentStartScreenContent(
    @JvmField public val viewState: ViewState,
    @JvmField public val screenActions: ScreenInteractions,
    @JvmField public val isBackEnabled: Boolean,
    @JvmField public val onBack: Function0<Unit>,
    @JvmField public val sheetState: UrlRouter
) : Function3<PaddingValues2, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues2, composer: Composer, changed: Int) {
        // When the changed flags show no change and the composer allows skipping, the whole body
        // is skipped with skipToGroupEnd.
        if (composer.shouldExecute(parametersChanged = (changed and 0x11) != 16, flags = changed and 1)) {
            val onBack = this.onBack
            val onBackChanged = composer.changed(onBack)
            var value = composer.rememberedValue()
            // The wrapper is rebuilt only when onBack changes.
            if (onBackChanged || value === Composer.Empty) {
                value = WrappedActionLambda(onBack, 3)
                composer.updateRememberedValue(value)
            }
            val function = value as Function0<*>
            val viewState = this.viewState
            val screenActions = this.screenActions
            // Passing 0 as the changed flags leaves each child to check its own inputs.
            PaymentMethodsContent(viewState, screenActions, isBackEnabled, function, composer, 0)
            LoadingIndicator(viewState, composer, 0)
            ActionBanner(viewState, screenActions, composer, 0)
            SuccessMessage(viewState, screenActions, composer, 0)
            ErrorSnackbar(viewState, screenActions, composer, 0)
            InstallAppSection(viewState, screenActions, sheetState, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
