/*
 * Handles a failed Google Pay readiness task. It logs the exception at error level when the logger
 * allows it. It then tells the listener that Google Pay is unavailable for this payment method.
 */
package unnamed

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.AdyenLogLevel
import com.adyen.checkout.googlepay.internal.util.GooglePayAvailabilityCheck
import java.lang.ref.WeakReference

class GooglePayReadinessFailureListener(
    val availabilityCheck: GooglePayAvailabilityCheck,
    val callbackWeakReference: WeakReference<GooglePayListener>,
    val paymentMethod: PaymentMethod
) : FailureListener {

    override fun onFailure(e: Exception) {
        val level = AdyenLogLevel.ERROR
        if (CheckoutLogger.current.delegate.shouldLog(level)) {
            val name = GooglePayAvailabilityCheck::class.java.name
            val simpleName = ClassNameUtils.afterLastSeparator(name, name, '$', '.')
            // The tag is "CO." followed by afterLastSeparator's result with a trailing "Kt"
            // removed, or the full class name when that result is empty.
            val tag = StringConcat.concat("CO.", if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name)
            CheckoutLogger.current.delegate.log(level, tag, "GooglePay readyToPay task is failed.", e)
        }
        // The listener is held weakly, so no result is reported once it has been collected.
        callbackWeakReference.get()?.onAvailabilityResult(false, paymentMethod)
    }
}
