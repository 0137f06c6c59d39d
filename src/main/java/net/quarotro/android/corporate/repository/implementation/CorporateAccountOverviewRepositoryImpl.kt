/*
 * Fetches a billing account's overview from CorporateApi and returns it as a Result5. A successful
 * response with a body is mapped through CorporateOverviewMapper. An unsuccessful response, a null
 * body, a JsonDataException or an IOException each become a corporateFailure.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import unnamed.CorporateAccountOverviewModel
import unnamed.CorporateApi
import unnamed.CorporateOverviewMapper
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure

class CorporateAccountOverviewRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {
    suspend fun getAccountSubscriptionOverview(billingAccountId: Long): Result5<CorporateAccountOverviewModel> {
        return try {
            val response = corporateClient.getAccountOverview(billingAccountId)

            // The body is kept only when the status is successful, so both an error status and a
            // successful response with no body reach the failure branch.
            val data = response.body().takeIf { response.isSuccessful }

            if (data != null) {
                val model = CorporateOverviewMapper.map(data, billingAccountId)
                Result5.Success(model)
            } else {
                corporateFailure(errorRecorder = errorRecorder, message = "Failed to get business account overview")
            }
        } catch (e: JsonDataException) {
            corporateFailure(errorRecorder, exception = e, message = "Failed to parse CorporateAccountOverviewResponse")
        } catch (e: IOException) {
            corporateFailure(exception = e, message = "Failed to get business account overview")
        }
    }
}
