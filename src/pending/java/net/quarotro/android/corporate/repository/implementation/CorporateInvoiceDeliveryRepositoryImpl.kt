package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateElectronicReceiptMapper
import unnamed.CorporateClient
import unnamed.CrashlyticsLogger
import unnamed.ElectronicReceiptModel
import unnamed.Result5
import unnamed.corporateFailure
import unnamed.corporateFailureWithDefaults

class CorporateInvoiceDeliveryRepositoryImpl(
    private val corporateClient: CorporateClient,
    private val errorRecorder: CrashlyticsLogger,
) {

    /**
     * Returns the receipt configuration for one business, mapped to an ElectronicReceiptModel.
     */
    suspend fun getInvoiceDeliveryConfiguration(businessId: String): Result5<ElectronicReceiptModel> {
        return try {
            val response = corporateClient.invoiceDeliveryConfiguration(businessId)

            // Null when the status is unsuccessful or the body is empty; both cases take the
            // failure branch.
            val receiptConfigurationDto = response.takeIf { response.isSuccessful }?.body()
            if (receiptConfigurationDto != null) {
                val model = CorporateElectronicReceiptMapper.toElectronicReceiptModel(receiptConfigurationDto)
                Result5.Success(model)
            } else {
                // Unlike the other methods, this message omits the HTTP code and reason.
                corporateFailureWithDefaults(
                    errorRecorder = errorRecorder,
                    message = "Failed to get invoice delivery configuration",
                )
            }
        } catch (e: JsonDataException) {
            errorRecorder.corporateFailure(
                t = e,
                message = "Failed to parse invoice delivery configuration response",
            )
        } catch (e: IOException) {
            // Half-second pause before reporting an I/O failure; cancellation during it throws
            // rather than returning a failure.
            delay(500)
            corporateFailureWithDefaults(
                t = e,
                message = "Failed to get invoice delivery configuration",
            )
        }
    }
}
