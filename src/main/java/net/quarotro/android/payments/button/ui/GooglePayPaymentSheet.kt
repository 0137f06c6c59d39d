// The names as they stand in the build. The handler (ParkingFlowController here) is
// unnamed.GooglePayHandler, its navigation the payment data task (getNavigation, loadPaymentData's); PaymentDataContract
// and the result it gives (PaymentResult) are the wallet's TaskResultContracts.GetPaymentDataResult and ApiTaskResult
// (the stand-in's, stubs/java); EffectHelper.launchedEffect is LaunchedEffect; the error callback takes the result
// handler's (String?).
package net.quarotro.android.payments.button.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.TaskResultContracts
import unnamed.GooglePayHandler
import unnamed.GooglePayResult
import unnamed.PaymentResultHandler

/**
 * Launches the Google Pay sheet once a handler is available and routes its result to one of the
 * three callbacks; with no handler it reports a cancel instead.
 */
@Composable
fun GooglePayPaymentSheet(
    getGooglePayHandlerOrNull: @Composable () -> GooglePayHandler?,
    onSuccess: (GooglePayResult) -> Unit,
    onError: (String?) -> Unit,
    onCancel: () -> Unit,
) {
    // Keyed on the callbacks so a recomposition with new lambdas builds a new handler instead of
    // calling stale ones.
    val resultHandler = remember(onCancel, onError, onSuccess) {
        PaymentResultHandler(onCancel, onError, onSuccess)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = TaskResultContracts.GetPaymentDataResult(),
        onResult = resultHandler
    )

    val gPayHandler = getGooglePayHandlerOrNull()
    // Re-runs only when the handler or onCancel changes, so the sheet is not relaunched on every
    // recomposition.
    LaunchedEffect(gPayHandler, onCancel) {

        if (gPayHandler == null) {
            onCancel()
        } else {
            // Launches only after the navigation task completes, passing its result to the
            // launcher; nothing is launched if it never completes.
            @Suppress("UNCHECKED_CAST")
            (gPayHandler.getNavigation() as Task<PaymentData>).addOnCompleteListener { launcher.launch(it) }
        }
    }
}
