/*
 * Adapts a payment-profiles API client to the RemoteNameService interface by turning each HTTP
 * response into a result type. Every method makes one client call and keeps no state, so calls can
 * come in any order. Success needs a 2xx response and, for device selection and both fetches, a
 * non-null body; anything else becomes an error or failure value. The fetches and device removal
 * catch IOException and return it inside the error, while device selection lets it propagate.
 */
package net.quarotro.android.payments.repo.paymentprofiles

import java.io.IOException

import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.PaymentDeviceSelectedForFeatureRequest

import unnamed.LoadState5
import unnamed.PaymentMethodsResult
import unnamed.PaymentProfilesApi
import unnamed.PaymentProfilesResult
import unnamed.RemoteNameService
import unnamed.Result4

class PaymentProfilesRepositoryImpl(private val paymentProfilesRepoClient: PaymentProfilesApi): RemoteNameService  {

    override suspend fun setDeviceSelectedForFeature(
        paymentProfileId: String,
        paymentDeviceId: String,
        mitFeature: String
    ): LoadState5 {
        // Not wrapped in try, so an IOException from this call reaches the caller instead of
        // becoming Failure.
        val response = paymentProfilesRepoClient.selectPaymentDevice(paymentProfileId, paymentDeviceId,
            PaymentDeviceSelectedForFeatureRequest(mitFeature))

        return if (response.isSuccessful) {
            // The body is only checked, never used; a 2xx reply with an empty body still yields
            // Failure.
            if (response.body() != null) {
                LoadState5.Success
            } else {
                LoadState5.Failure()
            }
        } else {
            LoadState5.Failure()
        }
    }

    override suspend fun getPaymentProfiles(billingAccountIds: List<Long>): PaymentProfilesResult {
        try {
            // IDs are sent as one comma-separated string, e.g. [12, 34] becomes "12,34"; an
            // empty list sends "".
            val response = paymentProfilesRepoClient.getPaymentProfiles(billingAccountIds.joinToString(","))
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    PaymentProfilesResult.Success(body)
                } else {
                    // Error(null) is also returned for non-2xx replies, so only a transport
                    // failure carries a cause.
                    PaymentProfilesResult.Error(null)
                }
            } else {
                PaymentProfilesResult.Error(null)
            }
        } catch (e: IOException) {
            return PaymentProfilesResult.Error(e)
        }
    }

    override suspend fun getAvailablePaymentMethods(paymentProfileId: String): PaymentMethodsResult {
        try {
            val response = paymentProfilesRepoClient.getAvailablePaymentMethods(paymentProfileId)
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    PaymentMethodsResult.Success(body)
                } else {
                    PaymentMethodsResult.Error(null)
                }
            } else {
                PaymentMethodsResult.Error(null)
            }
        } catch (e: IOException) {
            return PaymentMethodsResult.Error(e)
        }
    }

    override suspend fun removePaymentDevice(paymentProfileId: String, paymentDeviceId: String): Result4 {
        try {
            val response = paymentProfilesRepoClient.deletePaymentProfileDevice(paymentProfileId, paymentDeviceId)
            // No body check here: any 2xx reply counts as removed.
            return if(response.isSuccessful) {
                Result4.Success
            } else {
                Result4.Error(message = response.message(), code = response.code())
            }
        } catch (e: IOException) {
            // The HTTP exchange never completed, so there is no status code to report.
            return Result4.Error(message = e.message, code = null)
        }
    }
}
