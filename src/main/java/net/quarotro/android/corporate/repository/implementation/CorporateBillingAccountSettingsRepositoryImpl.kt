/*
 * Reads a billing account's settings and posts a top-up amount for it through CorporateApi,
 * returning each outcome as a Result5. Both methods turn an unsuccessful status or a null body
 * into a recorded corporateFailure. A JsonDataException becomes a failure passed to the recorder,
 * and an IOException becomes a failure returned after a 500 ms delay.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateTopUpAmountRequest
import net.quarotro.android.corporate.repository.declaration.network.response.toBillingAccountModel
import unnamed.CorporateBillingAccountModel
import unnamed.CorporateApi
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure

class CorporateBillingAccountSettingsRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger
) {
    suspend fun getBillingAccountSettings(
        billingAccountId: Long,
    ): Result5<CorporateBillingAccountModel> = try {
        val response = corporateClient.getBillingAccount(billingAccountId = billingAccountId)

        // The body is kept only for a successful status, so a successful response without a body
        // also fails.
        val data = response.body().takeIf { response.isSuccessful }

        if (data != null) {
            val settings = data.toBillingAccountModel()
            Result5.Success(settings)
        } else {
            corporateFailure(errorRecorder = errorRecorder, message = "Failed to get billing account settings")
        }
    } catch (e: JsonDataException) {
        corporateFailure(errorRecorder = errorRecorder, exception = e, message = "Failed to parse billing account settings response")
    } catch (e: IOException) {
        delay(500)
        corporateFailure(exception = e, message = "Failed to get billing account settings")
    }

    /**
     * The amount is sent exactly as given, with no range check here, so zero or negative values
     * reach the server unchanged.
     */
    suspend fun postTopUpAmount(billingAccountId: Long, topUpAmount: Int): Result5<Unit> = try {
        val request = CorporateTopUpAmountRequest(
            billingAccountId = billingAccountId,
            topUpAmount = topUpAmount,
        )

        val response = corporateClient.topUpBillingAccount(request)

        // The body is read only for this null check, so a successful status with a null body still
        // ends in failure rather than Success.
        val data = response.body().takeIf { response.isSuccessful }

        if (data != null) {
            Result5.Success(Unit)
        } else {
            corporateFailure(
                errorRecorder = errorRecorder,
                message = "Failed to post top up amount: ${response.code()} ${response.message()}",
            )
        }
    } catch (e: JsonDataException) {
        corporateFailure(errorRecorder = errorRecorder, exception = e, message = "Failed to parse post top up amount response")
    } catch (e: IOException) {
        delay(500)
        corporateFailure(exception = e, message = "Failed to post top up amount")
    }
}
