/*
 * Wraps the payment-settings API client behind PaymentSettingsService and turns each HTTP response
 * into a result the caller can branch on. Both methods treat a non-2xx status or an empty body as
 * an error. Both catch IOException, so network failures come back as errors, while any other
 * exception propagates. The business call maps the body's infoMessage through InfoMessageMapper,
 * while the V2 call returns the body as is.
 */
package net.quarotro.android.payments.repo.paymentsettings

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.quarotro.android.payments.repo.paymentsettings.models.request.BusinessPaymentSettingsRequest
import net.quarotro.android.payments.repo.paymentsettings.models.request.PaymentSettingsV2RequestBody

import net.quarotro.android.payments.core.models.InfoMessage
import unnamed.ApiResult3
import unnamed.InfoMessageMapper
import unnamed.PaymentSettingsApi
import unnamed.PaymentSettingsResult
import unnamed.PaymentSettingsService

class PaymentSettingsRepositoryImpl constructor(
    private val paymentRepoClient: PaymentSettingsApi
) : PaymentSettingsService {

    override suspend fun getBusinessPaymentSettings(
        billingAccountId: Long,
        canManagePaymentDevice: Boolean
    ): ApiResult3<InfoMessage?> = try {

        // The client call runs on the IO dispatcher, and the result is returned to the caller's
        // context.
        val response = withContext(Dispatchers.IO) {
            paymentRepoClient.fetchBusinessPaymentSettings(
                BusinessPaymentSettingsRequest(
                    billingAccountId = billingAccountId,
                    canManagePaymentDevice = canManagePaymentDevice
                )
            )
        }
        if (response.isSuccessful) {
            // A 2xx response with no body is still Error(null), while a body without infoMessage
            // gives Success(null), not an error.
            response.body()?.let { resp ->
                ApiResult3.Success(resp.infoMessage?.let { InfoMessageMapper.toInfoMessage(it) })
            } ?: ApiResult3.Error(null)
        } else {
            ApiResult3.Error(null)
        }
    } catch (ex: IOException) {
        ApiResult3.Error(ex)
    }

    override suspend fun getPaymentSettingsV2(body: PaymentSettingsV2RequestBody): PaymentSettingsResult =
        try {
            val response = paymentRepoClient.fetchPaymentSettings(body)
            if (response.isSuccessful) {
                response.body()?.let {
                    PaymentSettingsResult.Success(it)
                } ?: PaymentSettingsResult.Error("An error occurred")
            } else {
                PaymentSettingsResult.Error("An error occurred")
            }
        } catch (ex: IOException) {
            PaymentSettingsResult.Error(ex.message)
        }
}
