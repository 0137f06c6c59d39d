/*
 * Fetches a customer's product package list, optionally with an etag, and turns the outcome into a
 * Result5. Success carries the body mapped by toProductPackagesModel. A non-success status, an
 * empty body, a JSON mismatch or an I/O error each become a corporateFailure.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateProductPackagesResponse
import net.quarotro.android.corporate.repository.declaration.network.response.toProductPackagesModel
import unnamed.CorporateApi
import unnamed.CorporateProductPackagesModel
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure

class CorporateProductPackageRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {

    suspend fun getProductPackageList(
        customerToken: String,
        etag: String?,
    ): Result5<CorporateProductPackagesModel> {
        return try {
            val response = corporateClient.getProductPackages(customerToken, etag)
            // takeIf drops the body unless the status is successful, so a failed status and a
            // missing body both arrive here as null and share the else branch.
            val body: CorporateProductPackagesResponse? = response.body().takeIf { response.isSuccessful }
            if (body != null) {
                val productPackagesModel = body.toProductPackagesModel()
                Result5.Success(productPackagesModel)
            } else {
                // The message carries the status code and reason text, for example "Failed to get
                // product packages: 404 Not Found".
                corporateFailure(
                    errorRecorder,
                    message = "Failed to get product packages: ${response.code()} ${response.message()}",
                )
            }
        } catch (ex: JsonDataException) {
            // JsonDataException is raised when the JSON does not fit the response type; the
            // exception is passed on with the message.
            corporateFailure(errorRecorder, ex, "Failed to parse product packages response")
        } catch (ex: IOException) {
            // Short pause before reporting the network failure.
            delay(500)

            // This branch is reached only after the 500 ms pause, so callers see a network failure
            // no sooner than half a second after the call.
            corporateFailure(
                exception = ex,
                message = "Failed to get product packages",
            )
        }
    }
}
