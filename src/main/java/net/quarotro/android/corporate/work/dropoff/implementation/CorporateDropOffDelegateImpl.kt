/*
 * Sends a submitted drop-off form to background work. When the country's settings turn on drop-off
 * leads, the form fields are packed into WorkManager input data and a one-time
 * CorporateDropOffWorker request is queued. The on/off flag comes from a StateFlow that starts
 * loading the settings as soon as this object is built, in the given scope. A form submitted
 * before loading finishes is dropped.
 */
package net.quarotro.android.corporate.work.dropoff.implementation

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import unnamed.Concatenator
import kotlinx.coroutines.CoroutineScope
import unnamed.DropOffFormListener
import unnamed.WorkManagerHolder

class CorporateDropOffDelegateImpl(
    private val dropOffWorkerUtil: WorkManagerHolder,
    private val repository: CorporateRegistrationFormRepositoryImpl,
    private val countryCode: String,
    private val viewModelScope: CoroutineScope,
) : DropOffFormListener {

    // Drop-off flag from the country's settings; stays false until the settings are loaded.
    private val isDropOffEnabled: StateFlow<Boolean> =
        flow { repository.getSettings(countryCode)?.let { emit(it) } }
            .map { it.isDropOffLeadEnabled }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun onFormSubmitted(eventModel: DropOffFormListener.DropOffModel, invoiceInterest: Boolean) {
        // Reads the current value without waiting, so a false flag from the settings, or from
        // settings not yet loaded, returns with nothing queued.
        if (!isDropOffEnabled.value) return
        // The name joins first and last name with one space, e.g. "Ann", "Lee" gives "Ann Lee" if
        // Concatenator joins its parts as given.
        val composedName = Concatenator.concat(eventModel.firstName, " ", eventModel.lastName, "")
        val email = eventModel.email
        val organizationName = eventModel.companyName
        val duns = eventModel.duns
        val street = eventModel.street
        val postalCode = eventModel.postalCode
        val city = eventModel.city

        // The work runs only with a connected network, and retry delays grow linearly from 5000 ms
        // as attempts add up.
        val endpointRequest = OneTimeWorkRequestBuilder<CorporateDropOffWorker>()
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5000L, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
        // These keys must match the strings the worker reads; a key that differs reaches the
        // worker as an empty string or false.
        val data = workDataOf(
            "INVOICE_INTEREST" to invoiceInterest,
            "CONTACT_NAME" to composedName,
            "ORGANIZATION_NAME" to organizationName,
            "EMAIL" to email,
            "DUNS" to duns,
            "STREET" to street,
            "POSTAL_CODE" to postalCode,
            "CITY" to city,
        )
        val uploadWorkRequest: WorkRequest = endpointRequest
            .setInputData(data)
            .build()
        // The request is queued without a unique name, so each submission, even a repeated one,
        // queues its own request.
        dropOffWorkerUtil.workManager
            .enqueue(listOf(uploadWorkRequest))
    }
}
