/*
 * Posts one drop-off contact request in the background. It reads the form values queued as input
 * data and adds the phone number and country ISO from the phone user helper. It then maps the
 * repository result to WorkManager success or retry.
 */
package net.quarotro.android.corporate.work.dropoff.implementation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateContactMeRequest
import unnamed.DropOffRepository
import unnamed.PhoneUserHelper
import unnamed.Result5

class CorporateDropOffWorker(
    appContext: Context, params: WorkerParameters,
    phoneUserHelper: PhoneUserHelper,
    private val repository: DropOffRepository,
) : CoroutineWorker(appContext, params) {

    /**
     * Phone and country are read once, when the worker is built, not when doWork runs.
     */
    private val phoneNumber: String = phoneUserHelper.phone
    private val countryIso: String = phoneUserHelper.country.iso

    override suspend fun doWork(): Result {
        val workerInputData = inputData
        // A missing key becomes an empty string instead of failing the work, so the request is
        // still built and posted.
        val contactName = workerInputData.getString("CONTACT_NAME") ?: ""
        val companyName = workerInputData.getString("ORGANIZATION_NAME") ?: ""
        val email = workerInputData.getString("EMAIL") ?: ""
        val duns = workerInputData.getString("DUNS") ?: ""
        // A missing flag is read as false.
        val invoiceInterest = workerInputData.getBoolean("INVOICE_INTEREST", false)
        val street = workerInputData.getString("STREET") ?: ""
        val postalCode = workerInputData.getString("POSTAL_CODE") ?: ""
        val city = workerInputData.getString("CITY") ?: ""

        // dropOff is always true here, which marks every request from this worker as a drop-off
        // lead.
        val request = CorporateContactMeRequest(
            email = email,
            companyName = companyName,
            countryCode = countryIso,
            phoneNumber = phoneNumber,
            contactName = contactName,
            duns = duns,
            invoiceInterest = invoiceInterest,
            dropOff = true,
            street = street,
            postalCode = postalCode,
            city = city,
        )
        // A failed post asks for a retry, so the backoff criteria set when it was queued are used.
        return when (repository.postContactMe(request)) {
            is Result5.Success -> Result.success()
            is Result5.Failure -> Result.retry()
        }
    }

}
