/*
 * Runs a Swish payment in two suspending steps. It first starts the waiting flow through the
 * navigation object reachable from the sender. If that flow asks to finalize, it builds a finalize
 * request from the flow's billing account, reference and state key plus the caller's success-popup
 * message, then sends it. The waiting flow must finish first, because the request is built from
 * its returned values.
 */
package net.quarotro.android.parking.flows.components.swishsupport.navigation

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigation
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlow
import unnamed.FinalizeRequest
import unnamed.PaymentMessages

class SwishPaymentHandler {
    /**
     * The concrete SwishRequestSenderImpl answers Canceled when the finalize navigation yields no
     * result.
     */
    interface SwishRequestSender {
        suspend fun sendRequest(request: FinalizeRequest): FinalizeNavigation.FinalizeResult
    }

    // Waits for the Swish flow to return, then finalizes the payment with the returned data.
    suspend fun processSwishPayment(
        request: PaymentMessages,
        sender: SwishRequestSenderImpl,
    ): PaymentResult {
        // The reference comes from the caller's request, and the sender's navigation options
        // builder is passed on to the waiting screen.
        val result = sender.handler.waitNavigation.startFlow(
            paymentReference = request.paymentReference,
            builder = sender.callback
        )

        val finalizeResult = when (result) {
            is SwishWaitFlow.SwishWaitResult.Finalize -> sender.sendRequest(
                FinalizeRequest(
                    billingAccountId = result.billingAccountId,
                    paymentReference = result.paymentReference,
                    stateKey = result.stateKey,
                    messageSuccessPopup = request.messageSuccessPopup,
                )
            )

            // A cancelled wait returns at once, so no finalize request is ever sent.
            SwishWaitFlow.SwishWaitResult.Cancelled -> { return PaymentResult.Canceled }
        }

        // Each finalize outcome maps one-to-one, copying the parking, warning flag, message and
        // code unchanged.
        return when (finalizeResult) {
            is FinalizeNavigation.FinalizeResult.Success -> PaymentResult.Success(
                parking = finalizeResult.parking,
                timeAdjustedWarning = finalizeResult.timeAdjustedWarning
            )
            is FinalizeNavigation.FinalizeResult.Error -> PaymentResult.Error(
                message = finalizeResult.message,
                code = finalizeResult.code,
            )
            FinalizeNavigation.FinalizeResult.Canceled -> PaymentResult.Canceled
        }
    }
}
