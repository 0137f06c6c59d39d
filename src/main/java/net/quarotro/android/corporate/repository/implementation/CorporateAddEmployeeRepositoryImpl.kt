/*
 * Adds an employee to a corporate account and loads the info needed for that, wrapping each
 * CorporateApi call in a Result5. When an add fails, the error body is decoded with the Moshi
 * adapter built at construction. mapErrorResponse then turns the status code and the error's code
 * or message into a CorporateException where it can, and falls back to corporateFailure otherwise.
 * Both calls catch JsonDataException and IOException, and an IOException result is returned only
 * after a half-second delay.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateAddEmployeeRequest
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateErrorResponse
import net.quarotro.android.corporate.repository.declaration.network.response.toAddEmployeeInfoModel
import unnamed.CorporateAddEmployeeInfoModel
import unnamed.CorporateApi
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.parseCorporateErrorResponse

class CorporateAddEmployeeRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
    moshi: Moshi,
) {
    /**
     * Built once per instance and reused for every error body that addEmployee parses.
     */
    private val errorResponseAdapter =
        moshi.adapter(CorporateErrorResponse::class.java)

    suspend fun addEmployee(
        request: CorporateAddEmployeeRequest,
    ): Result5<Unit> = try {
        val response = corporateClient.addEmployee(request)

        if (response.isSuccessful) {
            Result5.Success(Unit)
        } else {
            // The elvis fallback runs only when there is no error body, because mapErrorResponse
            // always returns a Failure. If decoding the body throws JsonDataException, the catch
            // below handles it.
            response.errorBody()?.let { errorBody ->
                val errorResponse = parseCorporateErrorResponse(errorBody, errorResponseAdapter)
                mapErrorResponse(response.code(), errorResponse)
            }
                ?: corporateFailure(
                    errorRecorder = errorRecorder,
                    message = "Failed to add employee: ${response.code()} ${response.message()}",
                )
        }
    } catch (e: JsonDataException) {
        corporateFailure(errorRecorder = errorRecorder, exception = e, message = "Failed to parse add employee response")
    } catch (e: IOException) {
        // Suspends 500 ms before returning, so a network failure reaches the caller no sooner than
        // that. corporateFailure is called here without the recorder.
        delay(500)
        corporateFailure(exception = e, message = "Failed to add employee")
    }

    suspend fun getAddEmployeeInfo(
        billingAccountId: Long,
    ): Result5<CorporateAddEmployeeInfoModel> {
        return try {
            val response = corporateClient.getAddEmployeeInfo(billingAccountId)
            // A successful status with a null body is treated the same as an error response.
            val data = response.body().takeIf { response.isSuccessful }

            if (data != null) {
                val model = data.toAddEmployeeInfoModel()
                Result5.Success(model)
            } else {
                corporateFailure(
                    errorRecorder = errorRecorder,
                    message = "Failed to get add employee info: ${response.code()} ${response.message()}",
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(errorRecorder = errorRecorder, exception = e, message = "Failed to parse add employee info response")
        } catch (e: IOException) {
            delay(500)
            corporateFailure(exception = e, message = "Failed to get add employee info")
        }
    }

    /**
     * Inside with, code and message are the fields of response.error. Only statuses 400 and 500
     * get specific mappings. The two known 400 codes return their exception without recording it,
     * while the 500 form errors pass it to logException first.
     */
    private fun mapErrorResponse(statusCode: Int, response: CorporateErrorResponse): Result5.Failure =
        with(response.error) {
            when (statusCode) {
                400 -> {
                    when (code) {
                        30_000L -> CorporateException.ExistingEmployee().let { Result5.Failure(it) }
                        30_001L -> CorporateException.InvalidForm(
                            invalidField = CorporateException.InvalidForm.FormField.PHONE_NUMBER,
                        ).let { Result5.Failure(it) }

                        else -> corporateFailure(
                            errorRecorder = errorRecorder,
                            message = "Add Employee failed with $statusCode: ${response.error.message}",
                        )
                    }
                }

                500 -> {
                    when {
                        // The substring checks run in order, so a message containing both
                        // firstName and mail maps to FIRST_NAME. A null message becomes empty and
                        // falls to the else branch. For example, the message "Invalid email"
                        // matches only mail and gives EMAIL.
                        message.orEmpty().contains("firstName") -> {
                            CorporateException.InvalidForm(
                                invalidField = CorporateException.InvalidForm.FormField.FIRST_NAME,
                            )
                                .also(errorRecorder::logException)
                                .let { Result5.Failure(it) }
                        }

                        message.orEmpty().contains("lastName") -> {
                            CorporateException.InvalidForm(
                                invalidField = CorporateException.InvalidForm.FormField.LAST_NAME,
                            )
                                .also(errorRecorder::logException)
                                .let { Result5.Failure(it) }
                        }

                        message.orEmpty().contains("mail") -> {
                            CorporateException.InvalidForm(
                                CorporateException.InvalidForm.FormField.EMAIL,
                            )
                                .also(errorRecorder::logException)
                                .let { Result5.Failure(it) }
                        }

                        else -> corporateFailure(
                            errorRecorder = errorRecorder,
                            message = "Add Employee failed with $statusCode: $message",
                        )
                    }
                }

                else -> corporateFailure(
                    errorRecorder = errorRecorder,
                    message = "Add Employee failed with $statusCode: ${response.error.message}",
                )
            }
        }
}
