/*
 * Defines the three failure types a residential discount request can report: an HTTP failure with
 * a message, a connectivity failure wrapping an IOException, and a JSON data failure.
 */
package net.quarotro.android.accountrepo.declaration.result

import com.squareup.moshi.JsonDataException

import java.io.IOException

sealed class ResidentialDiscountException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause) {
    class HttpError(message: String? = null) : ResidentialDiscountException(message)
    class ConnectivityIssue(cause: IOException? = null) : ResidentialDiscountException(cause = cause)
    class OtherError(cause: JsonDataException? = null) : ResidentialDiscountException(cause = cause)
}
