/*
 * Wraps an authorization init reference in a nested authorization object, which withReference
 * builds from a bare string.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import kotlin.jvm.JvmStatic

data class PaymentAuthorization(
    @Json(name = "authorization") val authorization: Authorization
) {
    data class Authorization(
        @Json(name = "authorizationInitReference") val authorizationInitReference: String
    )

    companion object {

        /**
         * JvmStatic lets Java callers skip the Companion accessor.
         */
        @JvmStatic
        fun withReference(authorizationReference: String) =
            PaymentAuthorization(PaymentAuthorization.Authorization(authorizationReference))
    }

}
