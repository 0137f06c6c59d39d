package net.quarotro.android.payments.button.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.EffectHelper
import unnamed.GooglePayResult
import unnamed.ParkingFlowController
import unnamed.PaymentDataContract
import unnamed.PaymentResultHandler
import unnamed.rememberLauncherForActivityResult

/**
 * Launches the Google Pay sheet once a handler is available and routes its result to one of the
 * three callbacks; with no handler it reports a cancel instead.
 */
@Composable
fun GooglePayPaymentSheet(
    getGooglePayHandlerOrNull: @Composable () -> ParkingFlowController?,
    onSuccess: (GooglePayResult) -> Unit,
    onError: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // Keyed on the callbacks so a recomposition with new lambdas builds a new handler instead of
    // calling stale ones.
    val resultHandler = remember(onCancel, onError, onSuccess) {
        PaymentResultHandler(onCancel, onError, onSuccess)
    }
    val launcher = rememberLauncherForActivityResult(
        contract = PaymentDataContract(),
        onResult = resultHandler
    )

    val gPayHandler = getGooglePayHandlerOrNull()
    // Re-runs only when the handler or onCancel changes, so the sheet is not relaunched on every
    // recomposition.
    EffectHelper.launchedEffect(gPayHandler, onCancel) {

        if (gPayHandler == null) {
            onCancel()
        } else {
            // Launches only after the navigation task completes, passing its result to the
            // launcher; nothing is launched if it never completes.
            gPayHandler.navigation.addOnCompleteListener { launcher.launch(it) }
        }
    }
}
