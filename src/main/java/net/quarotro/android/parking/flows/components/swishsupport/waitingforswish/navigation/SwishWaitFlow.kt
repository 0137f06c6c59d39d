package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Public facade for the "waiting-for-swish" sheet.
 */
interface SwishWaitFlow {

    /**
     * @param paymentReference reference of the Swish payment to wait for; must not be blank.
     */
    suspend fun startFlow(
        paymentReference: String,
        builder: (NavOptionsBuilder) -> Unit,
    ): SwishWaitResult

    /**
     * startFlow always returns one of these two results: the user either cancelled or the payment
     * is ready to finalize.
     */
    sealed interface SwishWaitResult {
        /**
         * The user cancelled the flow.
         */
        data object Cancelled : SwishWaitResult

        /**
         * Carries the data needed to finalize the Swish payment.
         */
        data class Finalize(
            val paymentReference: String,
            val billingAccountId: Long,
            val stateKey: String,
        ) : SwishWaitResult
    }
}
