/*
 * Holds the waiting and finalize navigators and exposes them through WaitingAndFinalizerNavigation
 * and SwishPaymentProcessor. For a payment call, it wraps itself and the caller's navigation
 * options in a new SwishRequestSenderImpl and delegates to SwishPaymentHandler. That handler reads
 * waitNavigation and finalizeNavigation back through the sender, so the two properties are read
 * from outside this class.
 */
package net.quarotro.android.parking.flows.components.swishsupport.navigation

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigation
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigatorImpl
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlow
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitNavigationImpl
import unnamed.PaymentMessages
import unnamed.SwishPaymentProcessor
import unnamed.WaitingAndFinalizerNavigation
import androidx.navigation.NavOptionsBuilder

class SwishPaymentNavigation(
    val handler: SwishPaymentHandler,
    waitNavigation: SwishWaitNavigationImpl,
    finalizeNavigation: FinalizeNavigatorImpl,
) : WaitingAndFinalizerNavigation, SwishPaymentProcessor {

    /**
     * Stored under the interface type, and the interface overrides below return these same
     * instances.
     */
    val waitNavigation: SwishWaitFlow = waitNavigation

    val finalizeNavigation: FinalizeNavigation = finalizeNavigation

    override val waitingForSwishNavigator: SwishWaitFlow
        get() = waitNavigation

    override val finalizerNavigator: FinalizeNavigation
        get() = finalizeNavigation

    /**
     * A fresh sender is built on each call, so every payment carries its own options callback.
     */
    override suspend fun processSwishPayment(
        request: PaymentMessages,
        callback: NavOptionsBuilder.() -> Unit,
    ): PaymentResult = handler.processSwishPayment(
        request = request,
        sender = SwishRequestSenderImpl(
            handler = this,
            callback = callback,
        )
    )
}
