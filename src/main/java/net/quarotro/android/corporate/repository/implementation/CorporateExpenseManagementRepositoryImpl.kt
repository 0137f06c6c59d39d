/*
 * Wraps two expense-management calls to the corporate API in Result5. One posts an authorization
 * code and reports whether the connection is established, and the other fetches the authentication
 * and redirect URLs. Both follow the same path: call the client, accept the body only when the
 * status is successful and the body is non-null, copy the needed fields into a model, and
 * otherwise build a failure with corporateFailure. The class keeps no mutable state beyond its
 * injected client and recorder.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateExpenseManagementAuthRequest
import retrofit2.Response
import unnamed.CorporateApi
import unnamed.CorporateExpenseAuthModel
import unnamed.CorporateExpenseManagementAuthorizationsModel
import unnamed.CorporateExpenseManagementConnectionStatusModel
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure

class CorporateExpenseManagementRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {
    suspend fun authExpenseManagement(
        model: CorporateExpenseAuthModel,
    ): Result5<CorporateExpenseManagementConnectionStatusModel> = try {
        // Copies the model's four fields one-to-one into the wire request; nothing is validated or
        // defaulted here.
        val request = CorporateExpenseManagementAuthRequest(
            billingAccountId = model.billingAccountId,
            code = model.code,
            geolocation = model.geolocation,
            correlationId = model.correlationId,
        )
        val response = corporateClient.grantExpenseManagementAuth(
            request,
        )
        // takeIf yields null for a non-successful status, and body() can also be null on a
        // successful but empty response. Both cases reach the failure branch with the status code
        // and reason phrase in the message.
        val responseBody = response.takeIf(Response<*>::isSuccessful)
            ?.body()
        if (responseBody != null) {
            Result5.Success(
                CorporateExpenseManagementConnectionStatusModel(
                    connected = responseBody.connected,
                ),
            )
        } else {
            corporateFailure(
                errorRecorder = errorRecorder,
                message = "Failed to get Expense Management connection status: " +
                    "${response.code()} ${response.message()}",
            )
        }
    } catch (e: JsonDataException) {
        corporateFailure(
            errorRecorder = errorRecorder,
            exception = e,
            message = "Failed to parse reusable Expense Management connection status",
        )
    } catch (e: IOException) {
        // I/O failures are built without errorRecorder, while HTTP and parse failures pass it.
        corporateFailure(
            exception = e,
            message = "Failed to get reusable Expense Management connection status",
        )
    }

    /**
     * Follows the same steps as authExpenseManagement without a request body, and copies both URLs
     * unchanged from the response.
     */
    suspend fun expenseManagementAuthorizations(): Result5<CorporateExpenseManagementAuthorizationsModel> = try {
        val response = corporateClient.getExpenseManagementAuthorizations()
        val responseBody = response.takeIf(Response<*>::isSuccessful)
            ?.body()
        if (responseBody != null) {
            Result5.Success(
                CorporateExpenseManagementAuthorizationsModel(
                    authenticationUrl = responseBody.authenticationUrl,
                    redirectUrl = responseBody.redirectUrl,
                ),
            )
        } else {
            corporateFailure(
                errorRecorder = errorRecorder,
                message = "Failed to get Expense Management authorizations: " +
                    "${response.code()} ${response.message()}",
            )
        }
    } catch (e: JsonDataException) {
        corporateFailure(
            errorRecorder = errorRecorder,
            exception = e,
            message = "Failed to parse Expense Management authorizations",
        )
    } catch (e: IOException) {
        corporateFailure(
            exception = e,
            message = "Failed to get Expense Management authorizations",
        )
    }
}
