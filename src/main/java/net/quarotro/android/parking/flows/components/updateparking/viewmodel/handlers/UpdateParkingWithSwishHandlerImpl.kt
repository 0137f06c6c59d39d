/*
 * Runs the Swish payment step of a parking update in the shared scope and routes its outcome. A
 * cancel does nothing. An error is tracked and shown on an error page. A success is tracked and
 * then either opens the time-adjusted warning or calls back to the caller. Success and error
 * titles are chosen from string resources by whether the request is for charging.
 */
package net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.components.swishsupport.navigation.PaymentResult
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import unnamed.DelegatingTracker
import unnamed.PaymentMessages
import unnamed.R
import unnamed.UpdateParkingHost
import unnamed.sendParkingModification
import unnamed.ParkingUpdates.sendParkingUpdate

class UpdateParkingWithSwishHandlerImpl(
    private val context: Context,
    private val sharedViewModelScope: CoroutineScope,
    private val analyticsRecorder: DelegatingTracker,
) {

    /**
     * One container is shared by every processSwishFlow call on this handler, so all of them go
     * through the same relaunchIn.
     */
    private val serialJobContainer = SerialJobContainer()

    fun processSwishFlow(
        navigation: UpdateParkingHost,
        request: UpdateParkingRequest.EpicUpdateParkingRequest,
        paymentReference: String,
        onParkingUpdated: () -> Unit,
    ) {
        serialJobContainer.relaunchIn(sharedViewModelScope) {
            val billingAccountId = request.billingAccountId
            // The success title is resolved before the payment starts and passed along with the
            // payment reference.
            val operationSuccessTitle = context.getString(
                if (request.isCharging) {
                    R.string.update_charging_proc_success_popup_title
                } else {
                    R.string.update_parking_proc_success_popup_title
                }
            )
            val extras = PaymentMessages(paymentReference, operationSuccessTitle)

            when (val paymentResult = navigation.handleIntent(extras)) {
                // A cancelled payment is neither tracked nor navigated, and onParkingUpdated is
                // not called.
                PaymentResult.Canceled -> {
                    // do nothing
                }

                is PaymentResult.Error -> {
                    val errorMessage = paymentResult.message
                    // The payment's code is tracked as is. The same message is used both for
                    // tracking and as the error-page text.
                    analyticsRecorder.sendParkingUpdate(
                        request,
                        paymentResult.code,
                        errorMessage,
                    )

                    val errorTitle = context.getString(
                        if (request.isCharging) {
                            R.string.update_charging_proc_error_title
                        } else {
                            R.string.update_parking_proc_error_title
                        }
                    )

                    navigation.navigateToErrorPage(
                        title = errorTitle,
                        message = errorMessage
                    )
                }

                is PaymentResult.Success -> {
                    // The parking returned by the payment is tracked before either navigation
                    // choice below.
                    analyticsRecorder.sendParkingModification(request, paymentResult.parking)
                    // When the server adjusted the time, the time-adjusted warning opens instead
                    // and onParkingUpdated is not called.
                    if (paymentResult.timeAdjustedWarning) {
                        navigation.navigateToParkingUpdatedWithTimeAdjustedWarning()
                    } else {
                        onParkingUpdated()
                    }
                }
            }
        }
    }
}
