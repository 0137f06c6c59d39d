/*
 * Calls the expense-management API for one billing account to disconnect Concur, read its
 * availability and read its connection status. Each call turns the HTTP response into a success
 * that holds the body or its domain model. All three share one shape: a response counts only if it
 * is successful and has a body. Anything else, plus JSON parse and I/O errors, goes through the
 * companion fail helper. The date parser and formatter are used only to build the connection
 * status model.
 */
package net.quarotro.android.accountrepo.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.utils.network.AccountException
import unnamed.CrashReporter
import unnamed.DateParser
import unnamed.ExpenseManagementApi
import unnamed.ExpenseManagementAvailabilityModel
import unnamed.ExpenseManagementConnectionStatus as ExpenseManagementConnectionStatusModel
import unnamed.LocalDateTimeFormatter
import unnamed.Result3 as Outcome
import unnamed.toConnectionStatus
import unnamed.toDomain

/**
 * Every call returns an Outcome instead of throwing, wrapping each failure in a generic account
 * exception. (Outcome is the app's Result3, whose failure carries the exception.)
 */
class ExpenseManagementRepositoryImpl(
    private val client: ExpenseManagementApi,
    private val errorRecorder: CrashReporter,
    private val dateParser: DateParser,
    private val dateFormatter: LocalDateTimeFormatter,
) {
    suspend fun disconnectConcur(billingAccountId: Long): Outcome<Unit> =
        try {
            client.disconnectConcur(billingAccountId).let {
                // A null body and an unsuccessful status both fall through to fail with the HTTP
                // code and message, so a 404 with message Not Found yields "Failed to disconnect
                // Concur account: 404 Not Found".
                it.body()
                    ?.takeIf { _ -> it.isSuccessful }
                    ?.let { body -> Outcome.Success(body) }
                    ?: fail(errorRecorder, message = "Failed to disconnect Concur account: ${it.code()} ${it.message()}")
            }
        } catch (error: JsonDataException) {
            // Malformed response JSON is reported to the crash reporter as well as returned.
            fail(errorRecorder, error, "Failed to parse Concur disconnect response")
        } catch (error: IOException) {
            fail(errorRecorder, error, "Failed to disconnect Concur account")
        }

    suspend fun isConcurAvailable(billingAccountId: Long): Outcome<ExpenseManagementAvailabilityModel> =
        try {
            client.getConcurAvailability(billingAccountId).let {
                it.body()
                    ?.takeIf { _ -> it.isSuccessful }
                    ?.toDomain()
                    ?.let { model -> Outcome.Success(model) }
                    ?: fail(errorRecorder, message = "Failed to get Concur availability: ${it.code()} ${it.message()}")
            }
        } catch (error: JsonDataException) {
            fail(errorRecorder, error, "Failed to parse Concur availability")
        } catch (error: IOException) {
            // No reporter is passed here, so an I/O failure is returned as a failure but not
            // logged, unlike the disconnect call.
            fail(cause = error, message = "Failed to get Concur availability")
        }

    suspend fun isConcurConnected(billingAccountId: Long): Outcome<ExpenseManagementConnectionStatusModel> =
        try {
            client.getConcurConnectionStatus(billingAccountId).let {
                it.body()
                    ?.takeIf { _ -> it.isSuccessful }
                    ?.toConnectionStatus(dateParser, dateFormatter)
                    ?.let { model -> Outcome.Success(model) }
                    ?: fail(errorRecorder, message = "Failed to get Concur connected: ${it.code()} ${it.message()}")
            }
        } catch (error: JsonDataException) {
            fail(errorRecorder, error, "Failed to parse Concur connected")
        } catch (error: IOException) {
            fail(cause = error, message = "Failed to get Concur connected")
        }

    companion object {
        // Wraps the message in an account exception, reports it when a reporter is given and returns it as a failure.
        fun fail(
            crashReporter: CrashReporter? = null,
            cause: Throwable? = null,
            message: String,
        ): Outcome<Nothing> =
            AccountException.Generic(message, cause)
                .also { exception -> crashReporter?.logException(exception) }
                .let { exception -> Outcome.Failure(exception) }
    }
}
