/*
 * Fetches the electronic receipt configuration for one business ID from the corporate API. It maps
 * the returned DTO with toElectronicReceiptModel and wraps the result in Result5. Unsuccessful
 * responses, empty bodies, parse errors and I/O errors each become a failure from
 * corporateFailure, and I/O errors are delayed by 500 ms first.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.repository.declaration.network.response.toElectronicReceiptModel
import unnamed.CorporateApi
import unnamed.CrashlyticsLogger
import unnamed.CorporateElectronicReceiptModel
import unnamed.Result5
import unnamed.corporateFailure

class CorporateInvoiceDeliveryRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {

    /**
     * Returns the receipt configuration for one business, mapped to a CorporateElectronicReceiptModel.
     */
    suspend fun getInvoiceDeliveryConfiguration(businessId: String): Result5<CorporateElectronicReceiptModel> {
        return try {
            val response = corporateClient.getElectronicReceiptConfiguration(businessId)

            // A non-successful status and a null body both give null here. Unlike the other
            // repositories, the failure message below carries no status code or reason.
            val receiptConfigurationDto = response.takeIf { response.isSuccessful }?.body()
            if (receiptConfigurationDto != null) {
                val model = receiptConfigurationDto.toElectronicReceiptModel()
                Result5.Success(model)
            } else {
                corporateFailure(
                    errorRecorder = errorRecorder,
                    message = "Failed to get invoice delivery configuration",
                )
            }
        } catch (e: JsonDataException) {
            corporateFailure(
                errorRecorder = errorRecorder,
                exception = e,
                message = "Failed to parse invoice delivery configuration response",
            )
        } catch (e: IOException) {
            // Suspends 500 ms before returning the failure, so a network error surfaces no sooner
            // than that. This path also omits errorRecorder.
            delay(500)
            corporateFailure(
                exception = e,
                message = "Failed to get invoice delivery configuration",
            )
        }
    }
}
