/*
 * Serves invoice data for billing accounts: it queues authenticated PDF downloads with the system
 * download manager, fetches invoice lists as success or error results, and publishes fetched
 * invoice status through a state flow. The status flow is the only mutable state.
 * fetchInvoicesStatus writes it and getInvoicesStatusFlow exposes it read-only, so collectors see
 * the initial empty status until a fetch succeeds. IOExceptions from the API are turned into error
 * results or crash-log entries instead of being rethrown.
 */
package net.quarotro.android.payments.invoices.repo

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.payments.invoices.model.InvoiceStatusRequest
import net.quarotro.android.payments.invoices.model.InvoicesStatus
import unnamed.CrashlyticsLogger
import unnamed.DownloadConfig
import unnamed.InvoicesApi
import unnamed.InvoicesRepository
import unnamed.InvoicesResult
import unnamed.Logger2
import kotlinx.coroutines.flow.MutableStateFlow

internal class InvoicesRepositoryImpl(
    private val invoiceDownloader: DownloadConfig,
    private val invoicesRepoClient: InvoicesApi,
    private val errorRecorder: CrashlyticsLogger
) : InvoicesRepository {

    /**
     * Starts with a count of 0 and no entries; a failed fetch leaves the previous value in place.
     */
    private val statusFlow = MutableStateFlow(InvoicesStatus(0, emptyList()))

    override fun downloadInvoice(
        title: String,
        description: String,
        invoiceId: String,
        authToken: String,
        billingAccountId: Long
    ) {
        val baId = billingAccountId.toString()
        // The title is used as-is for the file name, so a title of "March" saves as "March.pdf" in
        // the public Downloads directory.
        val localFileName = "$title.pdf"
        val url =
            "${invoiceDownloader.runtimeConfiguration.mainRealmUrl}/pay/billingAccount/$baId/invoice/$invoiceId/pdf"
        val uri = Uri.parse(url)
        // Any failure while building or enqueueing the request is only logged at debug level, so
        // the caller gets no signal that the download was not queued.
        runCatching {
            val request = DownloadManager.Request(uri)
                .setTitle(title)
                .setDescription(description)
                .setMimeType("application/pdf")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localFileName)
                .addRequestHeader("X-Authorization", "Bearer $authToken")
            // The download id returned by enqueue is discarded, so this method cannot track or
            // cancel the download afterwards.
            invoiceDownloader.downloadManager.enqueue(request)
        }.onFailure {
            Logger2.forest.debugMessage("InvoiceDownloader: $it")
        }
    }

    override suspend fun getInvoiceList(billingAccountId: Long): InvoicesResult {
        return try {
            val response = invoicesRepoClient.getBillingAccountInvoices(
                billingAccountId = billingAccountId
            )

            if (response.isSuccessful) {
                // A successful response with a null body is still reported as an error, with no
                // message.
                response.body()?.let { InvoicesResult.Success(it) } ?: InvoicesResult.Error(null)
            } else {
                InvoicesResult.Error(null)
            }
        } catch (ex: IOException) {
            // Only IO failures are caught here; any other exception propagates to the caller.
            InvoicesResult.Error(ex.message)
        }
    }

    override suspend fun fetchInvoicesStatus(billingAccountIds: List<Long>) {
        try {
            val response = invoicesRepoClient.postInvoicesStatus(
                InvoiceStatusRequest(billingAccountIds)
            )

            val statusResponse = response.body()
            // Both checks are needed so that a null body never overwrites the last good status.
            if (response.isSuccessful && statusResponse != null) {
                statusFlow.value = statusResponse
            } else {
                errorRecorder.logException(RuntimeException("Could not fetch invoices status ${response.errorBody()}"))
            }
        } catch (ex: IOException) {
            errorRecorder.logException(RuntimeException("Could not fetch invoices status}", ex))
        }
    }

    override fun getInvoicesStatusFlow(): StateFlow<InvoicesStatus> = statusFlow
}
