package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateTopUpAmountRequest
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateBillingAccountMapper
import unnamed.CorporateBillingAccountModel
import unnamed.CorporateClient
import unnamed.ErrorRecorder
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.logFailure

class CorporateBillingAccountSettingsRepositoryImpl(
    private val corporateClient: CorporateClient,
    private val errorRecorder: ErrorRecorder
) {
    suspend fun getBillingAccountSettings(
        billingAccountId: Long,
    ): Result5<CorporateBillingAccountModel> = try {
        val response = corporateClient.getBillingAccountSettings(billingAccountId = billingAccountId)

        val data = response.body().takeIf { response.isSuccessful }

        if (data != null) {
            val settings = CorporateBillingAccountMapper.toBillingAccountModel(data)
            Result5.Success(settings)
        } else {
            corporateFailure(errorRecorder = errorRecorder, message = "Failed to get billing account settings")
        }
    } catch (e: JsonDataException) {
        errorRecorder.logFailure(e, "Failed to parse billing account settings response")
    } catch (e: IOException) {
        // Suspends for 500 ms before returning the failure, so callers that retry right away do
        // not hit a dropped connection again at once.
        delay(500)
        corporateFailure(cause = e, message = "Failed to get billing account settings")
    }

    /**
     * The top-up amount is passed through as given; no range or sign check happens here.
     */
    suspend fun postTopUpAmount(billingAccountId: Long, topUpAmount: Int): Result5<Unit> = try {
        val request = CorporateTopUpAmountRequest(
            billingAccountId = billingAccountId,
            topUpAmount = topUpAmount,
        )

        val response = corporateClient.postTopUpAmount(request)

        // Success needs a non-null body on a 2xx reply, so a 2xx reply with an empty body is still
        // reported as a failure even though the body is never read.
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
        errorRecorder.logFailure(e, "Failed to parse post top up amount response")
    } catch (e: IOException) {
        delay(500)
        corporateFailure(cause = e, message = "Failed to post top up amount")
    }
}
