/*
 * Shows the corporate payments screen and, once a billing account id is known, launches the
 * payment methods activity in registration mode. The activity's boolean result goes to
 * onAddPaymentMethodAdd, and the back button calls onDismissClick.
 */
package net.quarotro.android.corporate.feature.payments.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import unnamed.CorporateBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import unnamed.PaddingContent
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.ui.platform.testTag

@Composable
fun CorporatePaymentsScreen(
    billingAccountId: Long?,
    showLoading: Boolean,
    onDismissClick: () -> Unit,
    onAddPaymentMethodAdd: (isMoPAdded: Boolean) -> Unit,
    sheetState: CorporateBottomSheetState
) {
    // Overrides the system back action so that it closes the screen through the caller instead of
    // the default back behaviour.
    BackHandler(onBack = onDismissClick)

    val contract = PaymentMethodsPageActivity.Contract()
    // The launcher is remembered across recompositions, so the result callback stays registered
    // while the activity is open.
    val paymentMethodsLauncher = rememberLauncherForActivityResult(
        contract = contract,
        onResult = { onAddPaymentMethodAdd(it) }
    )

    // If billing account id is available, launch the add payment method flow
    LaunchedEffect(billingAccountId) {
        // A null id launches nothing. The effect is keyed on the id, so it launches again only
        // when the id changes, not on every recomposition.
        billingAccountId?.let { accountId ->
            paymentMethodsLauncher.launch(
                PaymentMethodsPageActivity.Input(
                    billingAccountId = accountId,
                    callingOrigin = "B2B_REGISTRATION",
                    isFromRegFlow = true
                )
            )
        }
    }

    // The `it` passed to the content lambda is the Scaffold's inner padding.
    Scaffold(
        modifier = Modifier.testTag("corporate_payments_screen_content"),
        // (Called from a lambda: PaddingContent's composable supertype gets no Function3 bridge, which Scaffold calls.)
        content = { PaddingContent(billingAccountId, showLoading, sheetState)(it) }
    )
}
