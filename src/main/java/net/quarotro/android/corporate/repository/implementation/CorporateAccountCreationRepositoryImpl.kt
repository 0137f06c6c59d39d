/*
 * Registers a corporate account through the corporate API and turns the HTTP outcome into a
 * Result5. createAccount builds a register request from the caller's data and flow variant, sends
 * it with the auth token, and returns Success with the parking user id from the body. A failure
 * takes one of three routes. A parsed error body goes to mapCreateAccountError, a missing parse
 * result becomes a generic failure with the status, and JSON or I/O exceptions are caught and
 * wrapped. No per-call state is kept, so calls do not depend on one another.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.HttpURLConnection

import kotlinx.coroutines.delay

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateRegisterAccountRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateRegisterAccountRequest.B2BAcquisitionFlowVariant
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateErrorResponse

import unnamed.AccountCreationData
import unnamed.CorporateAccountCreationModel
import unnamed.CorporateApi
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.parseCorporateErrorResponse

public class CorporateAccountCreationRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
    moshi: Moshi,
) {

    /**
     * Built once at construction so every failed call reuses the same adapter to read
     * CorporateErrorResponse bodies.
     */
    private val errorAdapter = moshi.adapter(CorporateErrorResponse::class.java)

    suspend fun createAccount(authToken: String, data: AccountCreationData): Result5<CorporateAccountCreationModel> {
        return try {
            // This when is an expression with no else branch, so it must cover every
            // CorporateAcquisitionFlowVariant case; adding a variant will not compile until it is
            // mapped here.
            val variant = when (data.flowVariant) {
                CorporateAcquisitionFlowVariant.Standard -> B2BAcquisitionFlowVariant.STANDARD
                CorporateAcquisitionFlowVariant.Simplified -> B2BAcquisitionFlowVariant.SIMPLIFIED
            }
            // Missing optional address and country fields are sent as empty strings, never as null.
            val request = CorporateRegisterAccountRequest(
                firstName = data.firstName,
                lastName = data.lastName,
                email = data.email,
                organizationNumber = data.organizationNumber,
                organizationName = data.organizationName,
                productPackageId = data.productPackageId,
                flowVariant = variant,
                street = data.streetAddress ?: "",
                postalCode = data.postalCode ?: "",
                city = data.city ?: "",
                countryCode = data.countryCode ?: "",
                pecEmail = data.pecEmail,
                sdiRecipientCode = data.sdiRecipientCode,
                duns = data.duns,
            )
            val response = corporateClient.createAccount(request, authToken)

            // Success needs both a 2xx status and a non-null body. A 2xx with no body falls to the
            // else branch, where Retrofit's errorBody() is null, so it ends as a generic failure.
            if (response.isSuccessful && response.body() != null) {
                Result5.Success(CorporateAccountCreationModel(parkingUserId = response.body()!!.parkingUserId))
            } else {
                // A null error body leaves errorResponse null, so the failure is built from the HTTP
                // code and status message alone.
                val errorResponse = response.errorBody()?.let { parseCorporateErrorResponse(it, errorAdapter) }
                if (errorResponse != null) {
                    mapCreateAccountError(response.code(), errorResponse)
                } else {
                    corporateFailure(
                        errorRecorder = errorRecorder,
                        message = "Failed to create account: ${response.code()} ${response.message()}",
                    )
                }
            }
        } catch (e: JsonDataException) {
            // Any JsonDataException thrown inside the try, including one from parsing the error
            // body, is reported through the recorder and returned as a failure instead of
            // propagating.
            corporateFailure(errorRecorder, e, "Failed to parse create account response")
        } catch (e: IOException) {
            // Wait briefly before reporting a network failure
            delay(500)
            corporateFailure(exception = e, message = "Failed to parse create account response")
        }
    }

    /**
     * Called only with an already parsed error body, and always returns a Failure, never a
     * Success.
     */
    private fun mapCreateAccountError(responseCode: Int, errorResponse: CorporateErrorResponse): Result5.Failure {
        // Only a 400 with backend code 30004 gets a specific AlreadyLinkedCU failure. For example,
        // a 400 with code 12 or a 409 with code 30004 both become a generic failure whose message
        // carries the status and the backend's message.
        return when (responseCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> when (errorResponse.error.code) {
                // Backend code for a user already linked to a corporate account
                30004L -> Result5.Failure(CorporateException.AlreadyLinkedCU())
                else -> corporateFailure(
                    errorRecorder = errorRecorder,
                    message = "Account creation failed with $responseCode: ${errorResponse.error.message}",
                )
            }
            else -> corporateFailure(
                errorRecorder = errorRecorder,
                message = "Account creation failed with $responseCode: ${errorResponse.error.message}",
            )
        }
    }
}
