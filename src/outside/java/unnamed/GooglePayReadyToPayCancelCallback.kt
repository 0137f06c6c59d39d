package unnamed

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.googlepay.internal.util.GooglePayAvailabilityCheck
import java.lang.ref.WeakReference

/**
 * Called when the Google Pay readyToPay task is cancelled; reports the payment method as not available.
 *
 * @param availabilityCheck the class that runs the availability check.
 * @param callbackRef the [PaymentResultListener] to send the result back to, as a weak reference.
 * @param paymentMethod the payment method that was checked.
 * */
class GooglePayReadyToPayCancelCallback(
    val availabilityCheck: GooglePayAvailabilityCheck,
    val callbackRef: WeakReference<PaymentResultListener?>,
    val paymentMethod: PaymentMethod,
) : PaymentCancelCallback {
    /**
     * Logging is skipped when the error level is off. The result is still reported either way.
     */
    override fun onCancelled() {
        val level = AdyenLogLevel.ERROR
        if (CheckoutLogger.logger.shouldLog(level)) {
            val name = GooglePayAvailabilityCheck::class.java.name
            // Builds the tag from the class name, cutting any nested class part and the package.
            // Example: "a.b.FooKt$Bar" becomes "FooKt", and the tag is "CO.Foo".
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            // If the short name comes out empty, the full class name is used in the tag.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            CheckoutLogger.logger.log(level, tag, "GooglePay readyToPay task is cancelled.", null)
        }
        // The listener is held weakly, so if it has already been collected the result is dropped
        // without error.
        callbackRef.get()?.onResult(false, paymentMethod)
    }
}
