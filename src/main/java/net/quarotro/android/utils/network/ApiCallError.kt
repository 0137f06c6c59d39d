package net.quarotro.android.utils.network

/**
 * Denotes an error that happened when calling an API
 * */
sealed class ApiCallError(e: Throwable?) : Exception(e) {
    /**
     * Only IOExceptions from the transport end up here; other failures become UnexpectedError.
     */
    data class ConnectivityIssue(override val cause: Exception) : ApiCallError(cause)
    data class UnexpectedError(override val cause: Throwable) : ApiCallError(cause)
    /**
     * Carries no cause, because the server answered; errorBody is the converted model, the raw
     * string, or null.
     */
    data class HttpErrorResponse(
        val httpCode: Int,
        val errorBody: Any?,
    ) : ApiCallError(null)
}
