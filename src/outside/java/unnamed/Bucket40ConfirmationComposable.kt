/*
 * Wraps the confirmation screen in AnalyticsEvent7 and forwards the navigator, view-model state
 * and every callback to it.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun Bucket40ConfirmationComposable(navigator: ConfirmationNavigator, viewModelState: ConfirmationViewModelState, onBack: () -> Unit, onPlanSelected: (Any?) -> Unit, onPaymentSelected: (Any?) -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, onRetry: () -> Unit, onDismiss: () -> Unit, onHelp: () -> Unit, onClose: () -> Unit, onError: (Any?) -> Unit) {
    // Arguments are passed by position in the screen's own order, not this function's: the plan,
    // payment and error callbacks come after onClose. Reordering either signature silently
    // mismatches them.
    AnalyticsEvent7(screenClass = onBack) { args ->
        Bucket40ConfirmationScreen(
            navigator, 
            viewModelState, 
            onBack, 
            onConfirm, 
            onCancel, 
            onRetry, 
            onDismiss, 
            onHelp, 
            onClose, 
            onPlanSelected, 
            onPaymentSelected, 
            onError
        )
    }
}
