/*
 * Shows the alert dialog that matches an error's type, built on AlertDialogContent. Failed network
 * requests offer retry and cancel, an unpaid invoice opens an external link and then reports
 * dismissal, and a registration error offers a single button. Callers supply all three callbacks;
 * which ones a dialog calls depends only on error.type.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.state.ErrorType

@Composable
fun ErrorDialog(
    error: ErrorState,
    onRetryDialogConfirmAction: () -> Unit,
    onRetryDialogCancelAction: () -> Unit,
    onErrorDialogDismissed: () -> Unit
) {

    when (error.type) {
        ErrorType.TERMS_AND_CONDITIONS_NETWORK_REQUEST_ERROR,
        ErrorType.B2B_BILLING_INFO_NETWORK_REQUEST_ERROR -> {
            // failed network requests can be retried
            val title = stringRes(PaymentStringResources.error_generic)
            val message = stringRes(error.message)
            val retryButtonText = stringRes(StringResourceIds.generic_retry)

            // Each callback is wrapped in a lambda remembered against it, so the same instance is
            // passed on recompositions until that callback changes.
            AlertDialogContent(
                title = title,
                content = message,
                confirmButtonText = retryButtonText,
                onConfirmSelected = remember(onRetryDialogConfirmAction) { { onRetryDialogConfirmAction() } },
                onDismissSelected = remember(onRetryDialogCancelAction) { { onRetryDialogCancelAction() } },
                dismissable = true
            )
        }

        ErrorType.UNPAID_INVOICE_REGISTRATION_ERROR -> {
            // Unpaid invoice: offers the Riverty direct debit link
            val rivertyLink: String = stringRes(PaymentStringResources.payments_riverty_direct_debit_link)
            // The URI handler is a composition local, so it has to be read here during composition
            // and captured by the confirm lambda below.
            val urlRouter = LocalUriHandler.current
            val title = stringRes(PaymentStringResources.payments_after_pay_direct_debit_onboarding_failed_title)
            val message = stringRes(error.message)
            val confirmButtonText = stringRes(PaymentStringResources.payments_after_pay_direct_debit_unpaid_invoice_button_action)

            AlertDialogContent(
                title = title,
                content = message,
                confirmButtonText = confirmButtonText,
                onConfirmSelected = remember(urlRouter, rivertyLink, onErrorDialogDismissed) {
                    {
                        // The link opens before the dismiss callback runs, so both happen in a
                        // single tap.
                        urlRouter.openUri(rivertyLink)
                        onErrorDialogDismissed()
                    }
                },
                onDismissSelected = remember(onErrorDialogDismissed) { { onErrorDialogDismissed() } },
                dismissable = true
            )
        }

        ErrorType.REGISTRATION_ERROR -> {
            // Registration error, only acknowledged with OK
            val title = stringRes(PaymentStringResources.payments_after_pay_direct_debit_onboarding_failed_title)
            val message = stringRes(error.message)
            val confirmButtonText = stringRes(StringResourceIds.generic_ok)
            AlertDialogContent(
                title = title,
                content = message,
                confirmButtonText = confirmButtonText,
                onConfirmSelected = remember(onErrorDialogDismissed) { { onErrorDialogDismissed() } },
                onDismissSelected = remember(onErrorDialogDismissed) { { onErrorDialogDismissed() } },
                dismissable = false
            )
        }
    }
}

@Composable
fun AlertDialogContent(
    title: String,
    content: String,
    confirmButtonText: String,
    onConfirmSelected: () -> Unit,
    onDismissSelected: () -> Unit,
    modifier: Modifier = Modifier,
    dismissable: Boolean = false
) {
    // The Int overload gives corner radii of 16 percent of the shape's shorter side; the modifier
    // below clips the dialog to it.
    val shape = RoundedCornerShape(16)
    AlertDialog(
        // the dialog is closed only through its buttons
        onDismissRequest = remember { {} },
        confirmButton = {
            TextButton(onClick = onConfirmSelected) {
                Text(confirmButtonText)
            }
        },
        modifier = modifier.clip(shape),
        dismissButton = {
            if (dismissable) {
                TextButton(onClick = onDismissSelected) {
                    Text(stringRes(StringResourceIds.generic_cancel))
                }
            }
        },
        title = { Text(title) },
        text = { Text(content) }
    )
}
