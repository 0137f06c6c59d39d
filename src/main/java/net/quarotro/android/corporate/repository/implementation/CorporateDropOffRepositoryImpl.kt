/*
 * Sends a contact-me request through the corporate API client and turns the outcome into a
 * Result5. Any successful status yields Success(Unit), and every other outcome becomes a failure
 * built by corporateFailure. Parse errors and I/O errors are caught separately, and only the I/O
 * path waits before returning.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateContactMeRequest
import unnamed.CorporateApi
import unnamed.CrashlyticsLogger
import unnamed.DropOffRepository
import unnamed.Result5
import unnamed.corporateFailure

class CorporateDropOffRepositoryImpl internal constructor(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) : DropOffRepository {
    override suspend fun postContactMe(request: CorporateContactMeRequest): Result5<Unit> {
        return try {
            val response = corporateClient.contactMe(
                contactDetails = request
            )

            // Only the HTTP status decides the result; the response body is never read.
            if (response.isSuccessful) {
                Result5.Success(Unit)
            } else {
                corporateFailure(
                    errorRecorder = errorRecorder,
                    message = "Failed to post contact me: ${response.code()} ${response.message()}",
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(
                errorRecorder,
                exception = e,
                message = "Failed to parse post contact me response",
            )
        } catch (e: IOException) {
            // Suspends the coroutine for 500 ms, so a network failure reaches the caller no sooner
            // than that. Unlike the other two failure paths, this one is built without
            // errorRecorder.
            delay(500)
            corporateFailure(
                exception = e,
                message = "Failed to post contact me",
            )
        }
    }
}
