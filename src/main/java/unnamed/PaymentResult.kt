/*
 * Possible payment outcomes: a set parking with a warning flag, a local-parker case, an error with
 * a code, message and optional params, or an authentication URL to follow with its payment process
 * reference.
 */
package unnamed

sealed interface PaymentResult {
    data class Success(val parking: SetParking, val warningTimeAdjusted: Boolean) : PaymentResult

    data class LocalParker(val case: PackageSelection2) : PaymentResult

    data class Error(val code: Long, val message: String, val params: TaxableParkingParams?) :
        PaymentResult, TimestampProvider {
        /**
         * An Error's timestamp is its code value.
         */
        override fun getTimestamp(): Long = code
    }

    data class AuthNeeded(val url: String, val paymentProcessRef: String) : PaymentResult
}
