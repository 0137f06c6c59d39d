/*
 * Drives a Google Pay button through a published state. setConfig wraps the request in a
 * GooglePayState and asks the wallet client whether the user can pay. It records the answer in
 * that state and then publishes it. getNavigation reads the published state and, only when it is
 * available, turns the same request into a payment data task. reset puts the generic button state
 * back. The readiness check builds the client and hands its task result to the suspended coroutine
 * through TaskCompleteListener.
 */
package net.quarotro.android.payments.button.googlepay

import android.content.Context

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kotlin.coroutines.suspendCoroutine

import unnamed.GooglePayRequest
import unnamed.GooglePayHandler
import unnamed.PaymentButtonState
import com.google.android.gms.tasks.Task

/**
 * Holds the Google Pay button state; setConfig must run before getNavigation, since paymentsClient
 * is only assigned during the readiness check.
 */
// (The interface it implements, ParkingFlowController here, is unnamed.GooglePayHandler, the
// extend flow's name for it; the tree's unnamed.ParkingFlowController is another class.)
class GooglePayHandlerImpl(private val context: Context) : GooglePayHandler {
    /**
     * Each readiness check assigns a new client, so every setConfig call replaces the previous
     * one.
     */
    private lateinit var paymentsClient: PaymentsClient
    /**
     * Starts generic, so getNavigation throws until setConfig publishes a GooglePayState that is
     * Available.
     */
    private val _state = MutableStateFlow<PaymentButtonState>(PaymentButtonState.GenericPaymentButtonState)

    override val state: StateFlow<PaymentButtonState> = _state.asStateFlow()

    override suspend fun setConfig(config: GooglePayRequest) {
        val googlepayState: GooglePayState
        googlepayState = GooglePayState(config)
        val availabilityState = loadConfig(config)
        // Availability is written before the state is published below, so collectors of state
        // never receive this object in NotStarted.
        googlepayState.stateFlow.update { availabilityState }
        _state.update { googlepayState }
    }

    override suspend fun reset() {
        _state.update { PaymentButtonState.GenericPaymentButtonState }
    }

    override fun getNavigation(): Task<*> {
        // A generic state fails the cast and gives null, and null never equals Available, so the
        // throw runs; after reset, for example, this call throws.
        val googlepayState = (state.value as? GooglePayState)
            .takeIf {
                it?.state?.value == GooglePayState.AvailabilityState.Available
            } ?: throw IllegalStateException("GooglePayHandler: Can't load GooglePay when it isn't available")
        // Same JSON as the readiness check, so payment data is requested for exactly the
        // configuration that was reported ready.
        val googlepayJSON = googlepayState.googlePayConfig.toRequestJson().toString()
        val paymentDataRequest = PaymentDataRequest.fromJson(googlepayJSON)
        return paymentsClient.loadPaymentData(paymentDataRequest)
    }

    /**
     * Suspends until the listener resumes it; a failed task's exception is rethrown from this
     * call.
     */
    private suspend fun isReadyToPay(config: GooglePayRequest): Boolean = suspendCoroutine { cont ->
        val googlePayJSON = config.toRequestJson().toString()
        val isReadyToPayRequest = IsReadyToPayRequest.fromJson(googlePayJSON)
        // 1 selects the production environment
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(1)
            .build()
        paymentsClient = Wallet.getPaymentsClient(context, walletOptions)

        val task = paymentsClient.isReadyToPay(isReadyToPayRequest)
        task.addOnCompleteListener(
            TaskCompleteListener(cont, this)
        )
    }

    /**
     * Only ApiException becomes Error; any other exception leaves setConfig without publishing a
     * new state.
     */
    private suspend fun loadConfig(config: GooglePayRequest): GooglePayState.AvailabilityState =
        try {
            if (isReadyToPay(config)) GooglePayState.AvailabilityState.Available else GooglePayState.AvailabilityState.Error
        } catch (exception: ApiException) {
            GooglePayState.AvailabilityState.Error
        }
}
