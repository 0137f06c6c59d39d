/*
 * Wraps a corporate API client for the registration form: customer-care info, thank-you content,
 * settings, company search, organization details and lookup, billing email update and organization
 * details update. Each suspend method makes one client call. A successful response with a non-null
 * body is mapped to a model. Any other response becomes a corporateFailure result or null. Read
 * queries that hit an IOException wait SHORT_QUERY_ERROR_DELAY before returning, while the two
 * update calls return at once. updateOrganizationDetails also refreshes the profile after a
 * successful body, and on failure parses the error body to detect an organization number already
 * in use.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException

import kotlinx.coroutines.delay

import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateUpdateEmailRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateUpdateOrganizationDetailsRequest
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateErrorResponse
import net.quarotro.android.corporate.repository.declaration.network.response.toOrganizationQueryModel
import net.quarotro.android.corporate.repository.declaration.network.response.toOrganizationValidityModel

import unnamed.AllowedDurationFlowBuilder
import unnamed.CorporateApi
import unnamed.CorporateOrganizationDetails
import unnamed.CorporateOrganizationQueryModel
import unnamed.CorporateThankYou
import unnamed.CrashlyticsLogger
import unnamed.DropOffStatus
import unnamed.OrganizationValidation
import unnamed.ProfileStatusSource
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.parseCorporateErrorResponse
import unnamed.toDropOffStatus

/**
 * Each call maps a CorporateClient response into a Result5 or a nullable value. Only
 * JsonDataException and IOException are caught; any other exception propagates to the caller.
 */
@Suppress("TooGenericExceptionCaught")
class CorporateRegistrationFormRepositoryImpl internal constructor(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
    private val profileRepository: ProfileStatusSource,
    moshi: Moshi
) {

    /**
     * Built once at construction and used only to parse the error body of an organization details
     * update.
     */
    private val errorResponseAdapter = moshi.adapter(CorporateErrorResponse::class.java)

    /**
     * This method has no exception handling of its own; the one value emitted is the raw client
     * result, unmapped.
     */
    fun getCustomerCareInfo(countryCode: String) =
        AllowedDurationFlowBuilder {

            emit(corporateClient.getCustomerCareInfo(countryCode))
        }

    suspend fun getThankYouContent(countryCode: String, language: String): Result5<CorporateThankYou> {
        return try {
            // The language goes in the `type` argument, while typeValue is always "contact".
            val response = corporateClient.getThankYou(countryCode, typeValue = "contact", type = language)
            // takeIf merges two cases: a non-2xx response and a 2xx response with a null body both
            // give null and take the failure branch, where response.code() and message() are still
            // readable.
            val body = response.takeIf { response.isSuccessful }?.body()

            if (body != null) {
                Result5.Success(body.toModel())
            } else {
                corporateFailure(
                    errorRecorder,
                    message = "Failed to get thank you page info: ${response.code()} ${response.message()}"
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(
                errorRecorder,
                message = "Failed to parse thank you page info response",
                exception = e
            )
        } catch (e: IOException) {
            // Waits 500 ms before failing, and unlike the parse-error branch it passes no
            // errorRecorder to corporateFailure.
            delay(SHORT_QUERY_ERROR_DELAY)
            corporateFailure(
                message = "Failed to get thank you page info",
                exception = e
            )
        }
    }

    suspend fun getSettings(countryCode: String): DropOffStatus? {
        return try {
            val response = corporateClient.getConfiguration(countryCode)
            val body = response.takeIf { response.isSuccessful }?.body()

            if (body != null) {
                body.toDropOffStatus()
            } else {
                // The Result5 returned here is discarded and the method returns null, so the
                // caller cannot tell an HTTP error from a parse or I/O error.
                corporateFailure(
                    errorRecorder,
                    message = "Failed to get settings: ${response.code()} ${response.message()}"
                )
                null
            }
        } catch (e: JsonDataException) {
            // Parse errors are logged straight through errorRecorder with the exception instead of
            // going through corporateFailure.
            errorRecorder.logExceptionWithMessage("Failed to parse settings response", e)
            null
        } catch (e: IOException) {
            // Nothing is logged for I/O errors; the caller gets null after the 500 ms wait.
            delay(SHORT_QUERY_ERROR_DELAY)
            null
        }
    }

    suspend fun getBusinessRegistrationCompanySearch(
            countryCode: String,
            searchTerm: String
    ): Result5<CorporateOrganizationQueryModel> {
        return try {
            val response = corporateClient.searchCompany(countryCode, searchTerm)
            val body = response.takeIf { response.isSuccessful }?.body()

            if (body != null) {
                val organizationQuery = body.toOrganizationQueryModel()
                Result5.Success(organizationQuery)
            } else if (response.code() == HTTP_NOT_FOUND) {
                Result5.Success(CorporateOrganizationQueryModel(emptyList()))
            } else {
                corporateFailure(
                    errorRecorder,
                    message = "Failed to get business registration company search: " +
                        "${response.code()} ${response.message()}"
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(
                errorRecorder,
                message = "Failed to parse business registration company search response",
                exception = e
            )
        } catch (e: IOException) {
            delay(SHORT_QUERY_ERROR_DELAY)
            corporateFailure(
                message = "Failed to get business registration company search",
                exception = e
            )
        }
    }

    suspend fun getOrganizationDetails(organizationId: String): CorporateOrganizationDetails? {
        return try {
            val response = corporateClient.getOrganizationDetails(organizationId)
            val body = response.takeIf { response.isSuccessful }?.body()

            if (body != null) {
                // Renames the wire fields: orgNumber becomes organizationNumber and duns becomes
                // dunsNumber.
                CorporateOrganizationDetails(
                    name = body.name,
                    organizationNumber = body.orgNumber,
                    dunsNumber = body.duns
                )
            } else {
                corporateFailure(
                    errorRecorder,
                    message = "Failed to get organization details: ${response.code()} ${response.message()}"
                )
                null
            }
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage("Failed to parse organization details response", e)
            null
        } catch (e: IOException) {
            delay(SHORT_QUERY_ERROR_DELAY)
            null
        }
    }

    suspend fun updateBillingAccountEmail(accountId: Long, email: String): Result5<Unit?> {
        return try {
            val response = corporateClient.updateBillingEmail(
                accountId,
                CorporateUpdateEmailRequest(email = email)
            )

            // Only the status code decides the outcome; the response body is never read.
            if (response.isSuccessful) {
                Result5.Success(Unit)
            } else {
                corporateFailure(
                    errorRecorder,
                    message = "Failed to update billing account email: ${response.code()} ${response.message()}"
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(
                errorRecorder,
                message = "Failed to parse response from update corporate email request",
                exception = e
            )
        } catch (e: IOException) {
            // Unlike the query methods, there is no delay before this I/O failure.
            corporateFailure(
                message = "Failed to update corporate email",
                exception = e
            )
        }
    }

    suspend fun validateOrganizationInfo(
        countryCode: String,
        organizationNumber: String,
        organizationName: String
    ): Result5<CorporateOrganizationValidityModel> {
        return try {
            val response = corporateClient.checkOrganizationNumber(
                countryCode = countryCode,
                organizationNumber = organizationNumber,
                organizationName = organizationName
            )
            val body = response.takeIf { response.isSuccessful }?.body()

            if (body != null) {
                // Mapping happens inside the try, so a JsonDataException thrown during conversion
                // is also reported as a parse failure.
                val validityModel = body.toOrganizationValidityModel()
                Result5.Success(validityModel)
            } else {
                corporateFailure(
                    errorRecorder,
                    message = "Failed to validate organization info: ${response.code()} ${response.message()}"
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(
                errorRecorder,
                message = "Failed to parse validate organization info response",
                exception = e
            )
        } catch (e: IOException) {
            delay(SHORT_QUERY_ERROR_DELAY)
            corporateFailure(
                message = "Failed to validate organization info",
                exception = e
            )
        }
    }

    suspend fun updateOrganizationDetails(
        accountId: Long,
        organizationName: String,
        organizationNumber: String
    ): Result5<OrganizationValidation> {

        return try {
            val response = corporateClient.updateOrganizationDetails(
                billingAccountId = accountId,
                body = CorporateUpdateOrganizationDetailsRequest(
                    organizationName = organizationName,
                    organizationNumber = organizationNumber
                )
            )

            val responseBody = response.takeIf { response.isSuccessful }?.body()
            // A 2xx body can still report field-level problems: a non-null error gives
            // InvalidOrganizationDetails carrying the name and number messages, and a null error
            // gives ValidOrganizationDetails. Both are successes at this level.
            if (responseBody != null) {
                val organizationValidation = responseBody.error
                    ?.let { error ->
                        OrganizationValidation.InvalidOrganizationDetails(
                            organizationNameError = error.organizationName,
                            organizationNumberError = error.organizationNumber
                        )
                    } ?: OrganizationValidation.ValidOrganizationDetails
                // The profile is refreshed after every successful body, valid or invalid. If the
                // refresh fails, its failure is returned and the computed validation is dropped.
                return when (val result = fetchAndUpdateProfile()) {
                    is Result5.Success -> Result5.Success(organizationValidation)
                    is Result5.Failure -> result
                }
            }

            // With a 400 response the error body is checked for the 30002 error code.
            val errorBody = response.errorBody()
                ?.let { parseCorporateErrorResponse(it, errorResponseAdapter) }

            // An error body that parses takes the status-specific handling; this return skips the
            // generic failure below.
            if (errorBody != null) return handleOrganizationUpdateError(response.code(), errorBody)

            // Reached when there is no success body and either no error body exists or parsing it
            // gave null.
            corporateFailure(
                errorRecorder,
                message = "Failed to update organization details: " +
                        "${response.code()} ${response.message()}"
            )
        } catch (e: JsonDataException) {
            // The exception message is included in the text here, unlike in the query methods.
            corporateFailure(
                errorRecorder,
                message = "Failed to parse organization details response: ${e.message}",
                exception = e
            )
        } catch (e: IOException) {
            corporateFailure(
                message = "Failed to update organization details: ${e.message}",
                exception = e
            )
        }
    }

    private suspend fun fetchAndUpdateProfile(): Result5<Unit> {
        // Both NetworkFailure and NotLoggedIn count as failure; only NetworkSuccess lets the
        // update result through.
        return when (profileRepository.fetchProfile()) {
            is ProfileStatusResult.NetworkFailure,
            ProfileStatusResult.NotLoggedIn -> {
                corporateFailure(
                    errorRecorder,
                    message = "Failed to update organization details: could not update profile"
                )
            }

            is ProfileStatusResult.NetworkSuccess -> {
                Result5.Success(Unit)
            }
        }
    }

    /**
     * Only one exact combination becomes a success: status 400, error code 30002 and a non-blank
     * message. For example, 400 with 30002 and a blank message, or 409 with 30002, both end in a
     * failure.
     */
    private fun handleOrganizationUpdateError(
        statusCode: Int,
        errorBody: CorporateErrorResponse
    ): Result5<OrganizationValidation> {
        val error = errorBody.error

        if (statusCode == HTTP_BAD_REQUEST &&
            error.code == ORGANIZATION_NUMBER_IN_USE_ERROR_CODE &&
            !error.message.isNullOrBlank()
        ) {
            // orEmpty() only satisfies the nullable type, because the message was already checked
            // to be non-blank above.
            return Result5.Success(
                OrganizationValidation.OrganizationNumberInUse(error.message.orEmpty())
            )
        }

        return corporateFailure(
            errorRecorder,
            message = "Organization details update failed with $statusCode: ${error.message}"
        )
    }

    private companion object {
        /**
         * In milliseconds, as taken by delay.
         */
        private const val SHORT_QUERY_ERROR_DELAY = 500L
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_BAD_REQUEST = 400
        /**
         * Declared as a Long, so it is compared against error.code as a Long.
         */
        private const val ORGANIZATION_NUMBER_IN_USE_ERROR_CODE = 30002L
    }
}
