package net.quarotro.android.parking.flows.components.swishsupport.finalizer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.FinalizeResult
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.SwishFinalizeViewModel
import unnamed.FinalizeRequest
import unnamed.SwishSupportPopup

/**
 * SwishFinalizePage.
 *
 * Contains operations:
 *  - Finalizes a parking through [SwishFinalizeViewModel].
 *  - Shows a popup with the request's message once finalizing succeeded.
 *  - Invokes [onResult] callback.
 */
@Composable
internal fun SwishFinalizePage(
    request: FinalizeRequest,
    onResult: (FinalizeResult) -> Unit,
) {
    val viewModel = hiltViewModel<SwishFinalizeViewModel>()
    // Kept across recompositions; reset to null at each new request so a previous popup does not
    // linger.
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Keyed on the request, so a new request cancels the running finalize and starts over with the
    // popup cleared.
    LaunchedEffect(request) {
        errorMessage.value = null
        viewModel.finalizeParking(
            billingAccountId = request.billingAccountId,
            paymentReference = request.paymentReference,
            stateKey = request.stateKey
        ).also {
            if (it is FinalizeResult.Success) {
                // The popup shows the request's success message, and only on success.
                errorMessage.value = request.messageSuccessPopup
                // Keep the popup visible for a moment before reporting the result.
                delay(1700L)
            }
            // Reached for both outcomes; on success only after the popup delay, on error
            // immediately.
            onResult(it)
        }
    }

    // Display a popup if finalize was successful.
    SwishSupportPopup(message = errorMessage.value)
}
