package unnamed

/**
 * What a modify request of SetParkingModifyRepoImpl comes to (declared nowhere; written from its
 * one producer, SetParkingModifyRepoImpl.modifyParking, and its reader UpdateParkingHandlerImpl):
 * the updated parking, an error with the server's taxable-time params, or a payment to authorize
 * first.
 */
sealed interface StartParkingResult {
    data class Success(val parking: SetParking, val warningTimeAdjusted: Boolean) : StartParkingResult

    data class Error(val code: Long, val message: String, val params: TaxableParkingParams?) : StartParkingResult

    data class AuthNeeded(val url: String, val paymentProcessRef: String) : StartParkingResult
}
