/*
 * Turns submitted actions into updates of an immutable PdfViewerState. Choosing a document type
 * sets the screen title and then fetches that document's link for the phone user's country,
 * storing the link as the url or raising the error flag. A url can also be set directly, the
 * current url can be handed to the system DownloadManager, and a loading-completed action clears
 * the loading flag. Every state change reads the current value and retries compareAndSet with a
 * copy until it succeeds, so only the named fields change.
 */
package net.quarotro.android.termsandconditions.pdfviewer.data

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import java.io.File
import net.quarotro.android.R
import net.quarotro.android.termsandconditions.model.PrivacyLinkResponse
import net.quarotro.android.termsandconditions.model.TermsLinkResponse
import net.quarotro.android.termsandconditions.pdfviewer.PdfType
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.PdfViewerState
import unnamed.PhoneUserHelper
import unnamed.TermsAndConditionsRepository

class PdfViewerViewModel(
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val phoneUserHelper: PhoneUserHelper,
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
) : BaseViewModel2<PdfViewerState, PdfViewerAction, Nothing>(dispatcher, actionDispatcher) {
    override fun createInitialState() = PdfViewerState()

    override suspend fun handleAction(action: PdfViewerAction) {
        when (action) {
            is PdfViewerAction.PdfTypeAction -> {
                // The title is written before the suspending fetch, so it is already in state even
                // when the fetch fails or returns no body.
                when (action.pdfType) {
                    PdfType.PRIVACY -> {
                        val state = viewStateStream
                        // Read-copy-compareAndSet loop: if another update lands between the read
                        // and the write, compareAndSet fails and the copy is rebuilt from the
                        // newer value, so that update is not overwritten.
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value, value.copy(screenTitle = R.string.privacy_policy_screen_title)))
                        // The country ISO code from phoneUserHelper selects which country's
                        // privacy link is requested.
                        fetchPrivacyLink(phoneUserHelper.country.iso)
                    }
                    PdfType.TERMS -> {
                        val state = viewStateStream
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value, value.copy(screenTitle = R.string.terms_conditions_screen_title)))
                        fetchTermsLink(phoneUserHelper.country.iso)
                    }
                }
            }
            is PdfViewerAction.UrlSetAction -> {
                val state = viewStateStream
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(url = action.urlString)))
            }
            is PdfViewerAction.DownloadPdf -> {
                // The DownloadManager arrives inside the action, so the view model holds no system
                // service.
                val downloadManager = action.downloadManager
                // Get the URL for the PDF file you want to download
                val pdfUrl = viewStateStream.value.url

                // Define the file to be saved
                val downloadDir = File(Environment.DIRECTORY_DOWNLOADS)
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }

                // Create the request for DownloadManager
                val uri = Uri.parse(pdfUrl)
                val request = DownloadManager.Request(uri)
                // The file name is fixed, so every download of either document targets the same
                // name in the public Downloads folder.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Acme.pdf")
                // The notification is shown while downloading and stays after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setTitle("Acme")

                // Enqueue the download request
                downloadManager.enqueue(request)
            }
            is PdfViewerAction.LoadingCompleted -> {
                // Only clears isLoading; nothing in this class sets it back to true.
                val state = viewStateStream
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isLoading = false)))
            }
        }
    }

    private suspend fun fetchPrivacyLink(country: String) {
        val response = termsAndConditionsRepository.getPrivacyLink(country)

        // Three outcomes: success with a body sets url to the link and clears isError; success
        // with a null body leaves state untouched; a failed response sets isError and keeps the
        // previous url.
        if (response.isSuccessful) {
            val privacyLinkResponse: PrivacyLinkResponse? = response.body()
            privacyLinkResponse?.let {
                val state = viewStateStream
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(url = privacyLinkResponse.link, isError = false)))
            }
        } else {
            val state = viewStateStream
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(isError = true)))
        }
    }

    /**
     * Same flow as fetchPrivacyLink, but for the terms endpoint and TermsLinkResponse.
     */
    private suspend fun fetchTermsLink(country: String) {
        val response = termsAndConditionsRepository.getTermsLink(country)

        if (response.isSuccessful) {
            val privacyLinkResponse: TermsLinkResponse? = response.body()
            privacyLinkResponse?.let {
                val state = viewStateStream
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(url = privacyLinkResponse.link, isError = false)))
            }
        } else {
            val state = viewStateStream
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(isError = true)))
        }
    }

    /**
     * Runs at construction, so subscribeActions is called before the activity submits its first
     * action.
     */
    init {
        subscribeActions()
    }
}
