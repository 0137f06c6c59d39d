package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import unnamed.CorporateAccountOverviewModel
import unnamed.CorporateClient
import unnamed.CorporateOverviewMapper
import unnamed.ErrorRecorder
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.logFailure

class CorporateAccountOverviewRepositoryImpl(
    private val corporateClient: CorporateClient,
    private val errorRecorder: ErrorRecorder,
) {
    suspend fun getAccountSubscriptionOverview(billingAccountId: Long): Result5<CorporateAccountOverviewModel> {
        return try {
            val response = corporateClient.getAccountSubscriptionOverview(billingAccountId)

            // A body is used only on a 2xx status; a non-2xx reply with a body, or a 2xx reply
            // with no body, both fall to the failure branch.
            val data = response.body().takeIf { response.isSuccessful }

            if (data != null) {
                val model = CorporateOverviewMapper.map(data, billingAccountId)
                Result5.Success(model)
            } else {
                corporateFailure(errorRecorder = errorRecorder, message = "Failed to get business account overview")
            }
        } catch (e: JsonDataException) {
            errorRecorder.logFailure(e, "Failed to parse CorporateAccountOverviewResponse")
        } catch (e: IOException) {
            corporateFailure(cause = e, message = "Failed to get business account overview")
        }
    }
}
