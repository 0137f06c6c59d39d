/*
 * Lets a corporate billing account reuse payment devices (MoPs). getReuseB2CMoPList asks the API
 * which devices are available to copy for a corporate account. postReusableMoP asks it to copy
 * payment devices using a private and a corporate account ID. The list result carries a
 * privateBillingAccountId that a caller can pass to postReusableMoP, but the class does not chain
 * the calls itself. Both methods return Result5 and send failures through corporateFailure.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateReuseB2CMoPRequest
import unnamed.CorporateApi
import unnamed.CorporatePaymentDeviceV2Model
import unnamed.CrashlyticsLogger
import unnamed.Result5
import unnamed.corporateFailure

class CorporatePaymentsRepositoryImpl(
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {

    suspend fun getReuseB2CMoPList(
        corporateBillingAccountId: Long,
    ): Result5<CorporatePaymentDeviceV2Model> = try {
        val response = corporateClient.getAvailablePaymentDevicesForCopy(corporateBillingAccountId)

        // Null for a non-successful status or an empty successful body. Either way the failure
        // message ends with the status code and reason phrase, for example 404 followed by the
        // server's reason.
        val responseBody = response.takeIf { response.isSuccessful }?.body()
        if (responseBody != null) {
            Result5.Success(
                CorporatePaymentDeviceV2Model(
                    privateBillingAccountId = responseBody.privateBillingAccountId,
                    paymentDevices = responseBody.paymentDevices,
                ),
            )
        } else {
            corporateFailure(
                errorRecorder = errorRecorder,
                message = "Failed to get reusable MoP list: ${response.code()} ${response.message()}",
            )
        }
    } catch (e: JsonDataException) {
        corporateFailure(
            errorRecorder,
            exception = e,
            message = "Failed to parse reusable MoP list",
        )
    } catch (e: IOException) {
        corporateFailure(
            exception = e,
            message = "Failed to get reusable MoP list",
        )
    }

    /**
     * Only IOException is caught here, so a JsonDataException or any other exception thrown by the
     * client propagates to the caller instead of becoming a failure.
     */
    suspend fun postReusableMoP(
        privateBillingAccountId: Long,
        corporateBillingAccountId: Long,
    ): Result5<Unit> = try {
        val response = corporateClient.copyPaymentDevice(
            CorporateReuseB2CMoPRequest(
                privateBillingAccountId = privateBillingAccountId,
                corporateBillingAccountId = corporateBillingAccountId,
            ),
        )

        // Only the status is checked; any response body is ignored.
        if (response.isSuccessful) {
            Result5.Success(Unit)
        } else {
            corporateFailure(
                errorRecorder = errorRecorder,
                message = "Failed to post reusable MoP: ${response.code()} ${response.message()}",
            )
        }
    } catch (e: IOException) {
        corporateFailure(
            exception = e,
            message = "Failed to post reusable MoP",
        )
    }
}
