/*
 * Fetches a payment status by sending a StatusRequest to the status path through the client's a
 * call. That call encodes and decodes with the given serializers and returns a StatusResponse.
 */
package unnamed

import com.adyen.checkout.components.core.internal.data.model.StatusRequest
import com.adyen.checkout.components.core.internal.data.model.StatusResponse
import com.adyen.checkout.core.internal.data.api.a

internal class StatusApi(private val httpClient: HttpClient) {

    suspend fun getStatus(
        clientKey: String,
        statusRequest: StatusRequest,
    ): StatusResponse {
        // The client key is passed only in the map, under the key "token". Any failure from a
        // propagates to the suspending caller.
        return httpClient.a(
            "services/PaymentInitiation/v1/status",
            statusRequest,
            StatusRequest.SERIALIZER,
            StatusResponse.SERIALIZER,
            mapOf("token" to clientKey),
        )
    }
}
