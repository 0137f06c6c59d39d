package unnamed

sealed interface PaymentResult {
    data class Success(val parking: SetParking, val warningTimeAdjusted: Boolean) : PaymentResult

    data class LocalParker(val case: LocalParkerCase) : PaymentResult

    /**
     * The error code is exposed through TimestampProvider as well as through PaymentResult.
     */
    data class Error(override val code: Long, val message: String, val params: TaxableParkingParams?) :
        PaymentResult, TimestampProvider

    data class AuthNeeded(val url: String, val paymentProcessRef: String) : PaymentResult
}
