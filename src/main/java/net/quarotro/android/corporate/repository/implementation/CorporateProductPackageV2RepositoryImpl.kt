package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateProductPackagesV2Response
import unnamed.CorporateApi
import unnamed.CorporateProductPackagesV2Model
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.toDomain

class CorporateProductPackageV2RepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {

    suspend fun getProductPackageList(
        customerToken: String,
        etag: String?,
    ): Result5<CorporateProductPackagesV2Model> {
        return try {
            // The two middle arguments are passed as null, so only the token and etag shape this
            // request.
            val response = corporateClient.getProductPackagesV2(
                customerToken,
                null,
                null,
                etag,
            )
            // A non-success status yields a null body here, so it shares the else branch with an
            // empty body.
            val body: CorporateProductPackagesV2Response? = response.body().takeIf { response.isSuccessful }
            if (body != null) {
                Result5.Success(body.toDomain())
            } else {
                // Unlike the first repository, this message includes neither the status code nor
                // the reason text.
                corporateFailure(
                    errorRecorder,
                    message = "Failed to get product packages",
                )
            }
        } catch (ex: JsonDataException) {
            corporateFailure(
                errorRecorder,
                ex,
                "Failed to parse CorporateProductPackagesV2Response",
            )
        } catch (ex: IOException) {
            // The failure is reported at once, with no pause before the result.
            corporateFailure(
                exception = ex,
                message = "Failed to get product packages",
            )
        }
    }
}
